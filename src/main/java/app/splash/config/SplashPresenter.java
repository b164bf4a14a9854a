/*
 * Splash presenter base that always builds its own SplashModelImpl, so subclasses only supply the
 * view.
 */
package app.splash.config;

import lib.base.mvp.BasePresenter;

public abstract class SplashPresenter extends BasePresenter<SplashModel, SplashView> {
    public SplashPresenter(SplashView view) {
        super(new SplashModelImpl(), view);
    }
}
