/*
 * Logout presenter base; each instance gets its own new LogoutModelImpl.
 */
package app.feature.logout;

import lib.base.mvp.BasePresenter;

public abstract class LogoutPresenter extends BasePresenter<LogoutModel, LogoutView> {
    public LogoutPresenter(LogoutView view) {
        super(new LogoutModelImpl(), view);
    }
}
