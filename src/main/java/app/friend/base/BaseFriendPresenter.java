/*
 * Presenter base binding BaseFriendModel to FriendView, passing both directly to BasePresenter.
 */
package app.friend.base;

import lib.base.mvp.BasePresenter;

public abstract class BaseFriendPresenter extends BasePresenter<BaseFriendModel, FriendView> {
    public BaseFriendPresenter(BaseFriendModel model, FriendView view) {
        super(model, view);
    }
}
