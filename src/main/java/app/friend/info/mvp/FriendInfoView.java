/*
 * View contract the friend-info presenter drives: initial setup, the user id to load, and showing
 * the profile.
 */
package app.friend.info.mvp;

import com.nortanex.httpclient.model.response.UserInfoResp;

import lib.base.mvp.BaseView;

/**
 * desction: 好友信息
 */
public interface FriendInfoView extends BaseView {
    void setupViews();

    String getUserId();

    void showUserInfo(UserInfoResp r);
}
