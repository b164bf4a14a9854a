/*
 * View contract the my-info presenter drives: initial setup, the user id to load, and showing the
 * profile.
 */
package app.myself.info.mvp;

import com.nortanex.httpclient.model.response.UserInfoResp;

import lib.base.mvp.BaseView;

/**
 * desction: 我的信息
 */
public interface MyselfInfoView extends BaseView {
    void setupViews();

    String getUserId();

    void showUserInfo(UserInfoResp r);
}
