/*
 * Ties BasePresenter to the concrete UserInfoModel and UserInfoView and only forwards both to it.
 */
package app.userinfo;

import lib.base.mvp.BasePresenter;

public abstract class UserInfoPresenterBase extends BasePresenter<UserInfoModel, UserInfoView> {
    public UserInfoPresenterBase(UserInfoModel userInfoModel, UserInfoView userInfoView) {
        super(userInfoModel, userInfoView);
    }
}
