/*
 * Abstract presenter that pairs the friend-info model with its view, both handed to BasePresenter.
 */
package app.friend.info.mvp;

import lib.base.mvp.BasePresenter;

/**
 * desction: 好友信息
 */
public abstract class FriendInfoPresenter extends BasePresenter<FriendInfoModel, FriendInfoView> {
    public FriendInfoPresenter(FriendInfoModel model, FriendInfoView view) {
        super(model, view);
    }
}
