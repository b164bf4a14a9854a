/*
 * Receives view setup and the current-user response from the presenter.
 */
package app.user.mvp;

import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.base.mvp.BaseView;

public interface UserCurrView extends BaseView {

    void initViews();

    void showUserInfo(UserCurrResp data);
}
