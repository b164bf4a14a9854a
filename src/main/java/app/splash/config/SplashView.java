package app.splash.config;

import app.common.kit.mvp.BaseView;
import app.common.kit.ui.BaseActivity;

/**
 * Startup view; the presenter navigates to login or main, then calls finish.
 */
public interface SplashView extends BaseView {
    void finish();
    BaseActivity getActivity();
    void navigateToLogin();
    void navigateToMain();
}
