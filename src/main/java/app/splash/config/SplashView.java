/*
 * View contract for the splash screen: its Activity, finishing it, and the two navigation targets.
 */
package app.splash.config;

import lib.base.mvp.BaseView;
import app.tio.ui.base.BaseActivity;

public interface SplashView extends BaseView {
    void finish();
    BaseActivity getActivity();
    void navigateToLogin();
    void navigateToMain();
}
