/*
 * Launch screen with no layout of its own: onCreate starts the presenter, which later calls
 * navigateToLogin or navigateToMain to choose the next screen, and onDestroy detaches it.
 */
package com.seltaro.vchat.feature.splash;

import android.os.Bundle;

import com.seltaro.vchat.feature.account.login.LoginActivity;
import com.seltaro.vchat.feature.main.MainActivity;

import app.splash.config.SplashPresenterImpl;
import app.splash.config.SplashView;
import app.tio.ui.base.BaseActivity;

/**
 * The launcher: the presenter asks for permissions, loads the config, then opens the login or
 * the main screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {
    private SplashPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SplashPresenterImpl(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void navigateToLogin() {
        // Only starts the login screen; this activity is not finished here.
        LoginActivity.start(this);
    }

    @Override
    public void navigateToMain() {
        MainActivity.start(this);
    }
}
