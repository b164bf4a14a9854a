/*
 * Login presenter base; each instance gets its own new LoginModelImpl.
 */
package app.feature.login;

import lib.base.mvp.BasePresenter;

public abstract class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    public LoginPresenter(LoginView view) {
        super(new LoginModelImpl(), view);
    }
}
