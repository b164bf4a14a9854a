/*
 * View contract for login: a success hook and its BaseActivity.
 */
package app.feature.login;

import app.tio.ui.base.BaseActivity;
import lib.base.mvp.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess();

    BaseActivity getActivity();
}
