/*
 * Drives login from the screen: it reads two text fields and rejects empty input with a toast.
 * Otherwise it shows a loading dialog on the view's activity and hands off to the model. The
 * callback notifies the view on success or toasts the error, and closes the dialog either way.
 */
package app.feature.login;

import android.text.TextUtils;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.ui.dialog.LoadingDialog;
import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;
import app.ui.ViewUtils;

public class LoginPresenterImpl extends LoginPresenter {

    public LoginPresenterImpl(LoginView view) {
        super(view);
    }

    public void loginWithViews(TextView loginNameTv, TextView pwdTv) {
        String loginName = ViewUtils.getText(loginNameTv);
        String pwd = ViewUtils.getText(pwdTv);
        // The password field text is passed unchanged as pd5.
        login(loginName, pwd);
    }

    public void login(String loginName, String pd5) {
        {
            // 检查userName是否为空
            if (TextUtils.isEmpty(loginName)) {
                // The name is checked before the password, so with both empty only the account tip
                // shows, and neither a request nor a dialog starts.
                ToastUtils.show(R.string.account_null_tip);
                return;
            }
            // 检查password是否为空
            if (TextUtils.isEmpty(pd5)) {
                ToastUtils.show(R.string.pwd_null_tip);
                return;
            }
        }

        showLoading(getView().getActivity().getString(R.string.logining));
        getModel().login(loginName, pd5, new BaseModel.Callback<Void>() {
            @Override
            public void onSuccess(Void none) {
                // The view is told of success before the loading dialog closes.
                getView().onLoginSuccess();
                dismissLoading();
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.show(error);
                dismissLoading();
            }
        });
    }

    public final void showLoading(String msg) {
        LoadingDialog.show(getView().getActivity(), msg);
    }

    public final void dismissLoading() {
        LoadingDialog.dismiss();
    }
}
