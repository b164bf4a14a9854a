/*
 * Settings screen with two wired rows: one opens the password change screen, the other asks the
 * logout presenter to show its dialog. The presenter is created in onCreate and detached in
 * onDestroy.
 */
package com.seltaro.vchat.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.curr.password.PasswordActivity;

import app.feature.logout.LogoutPresenterImpl;
import app.feature.logout.LogoutView;
import app.tio.ui.base.BaseActivity;

/**
 * Settings, opened from the me tab: a row changes the password, a row logs out after a confirmation.
 */
public class SettingsActivity extends BaseActivity implements LogoutView {
    private LogoutPresenterImpl presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_settings_activity);
        // Created before the click listeners that use it, so a tap never finds it null.
        presenter = new LogoutPresenterImpl(this);
        findViewById(R.id.start_settings_logout).setOnClickListener(v -> presenter.showLogoutDialog());
        findViewById(R.id.tv_modify_pwd).setOnClickListener(v -> PasswordActivity.start(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the presenter made in onCreate.
        presenter.detachView();
    }
}
