/*
 * Lets UserInfoPresenter show the loaded user and get the Activity that AvatarDialog needs.
 */
package app.userinfo;

import android.app.Activity;

import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.base.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserCurrResp resp);

    Activity getActivity();
}
