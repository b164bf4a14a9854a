package com.seltaro.vchat.feature.curr.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.scyc.vchat.R;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

import app.password.PasswordModel;
import app.prefs.UserPrefs;
import app.tio.ui.base.BaseActivity;
import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

/**
 * Changes the password (opened from the settings): the old and the new one go to PasswordModel;
 * success closes the screen, a refusal or a failed call is shown.
 */
public class PasswordActivity extends BaseActivity {
    public PasswordModel model;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_modify_pwd_activity);
        model = new PasswordModel();
        EditText oldPwd = findViewById(R.id.et_oldPwd);
        EditText newPwd = findViewById(R.id.et_newPwd);
        ((MainTitleBar) findViewById(R.id.titleBar)).getTvRight().setOnClickListener(v -> {
            // The new password is read once per click; the same text goes to the server and, after
            // success, to the stored token.
            String pwd = newPwd.getText().toString();
            // There is no local check here: an empty field is sent as is, and a refusal shows its
            // errMsg in a toast.
            model.updatePassword(oldPwd.getText().toString(), pwd, new BaseModel.Callback<Void>() {
                @Override
                public void onSuccess(Void v) {
                    // The login keeps the password as the token; keep it in step.
                    UserPrefs.setUserToken(pwd);
                    ToastUtils.show("密码已修改");
                    // The screen closes only on success, so after a refusal both fields stay
                    // filled for another try.
                    finish();
                }

                @Override
                public void onFailure(String errMsg) {
                    ToastUtils.show(errMsg);
                }
            });
        });
    }
}
