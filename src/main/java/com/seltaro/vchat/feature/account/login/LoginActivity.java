/*
 * Shows the login form and hands the account and password views to LoginPresenterImpl when the
 * button is tapped. The presenter is built with this activity as its LoginView, and the success
 * callback opens MainActivity and finishes.
 */
package com.seltaro.vchat.feature.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.main.MainActivity;

import app.databinding.LoginBaseBinding;
import app.feature.login.LoginPresenterImpl;
import app.feature.login.LoginView;
import app.tio.ui.base.BaseActivity;

/**
 * Account and password login; on success the main screen opens and this one closes.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    private LoginBaseBinding binding;
    private LoginPresenterImpl presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A context that is not an Activity has no task to launch into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tio_login_activity);
        presenter = new LoginPresenterImpl(this);
        // The account box is prefilled with whatever presenter.getModel().getHost() returns.
        binding.editLoginAccount.setText(presenter.getModel().getHost());
        binding.buttonLoginButton.setOnClickListener(v ->
                presenter.loginWithViews(binding.editLoginAccount, binding.editLoginPassword));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every activity here that builds a presenter in onCreate detaches it in onDestroy.
        presenter.detachView();
    }

    @Override
    public void onLoginSuccess() {
        MainActivity.start(this);
        // finish() takes login off the back stack, so Back from the main screen does not come back
        // here.
        finish();
    }
}
