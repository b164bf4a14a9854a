/*
 * Runs logout from a confirm dialog: confirming closes it and calls logout, which shows a loading
 * dialog and asks the model to log out. On success, clearSessionAndLogin wipes chat data, stops
 * the IM client, drops the token, id and nick, and reopens the login screen. On failure, the
 * dialog closes and the error is toasted.
 */
package app.feature.logout;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import app.prefs.UserPrefs;
import com.seltaro.vchat.feature.account.login.LoginActivity;
import com.scyc.vchat.R;

import app.ui.dialog.LogoutConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.AppThreads;
import app.base.AppContext;
import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;
import app.store.ChatStore;
import common.im.ImClient;

public class LogoutPresenterImpl extends LogoutPresenter {

    public LogoutPresenterImpl(LogoutView view) {
        super(view);
    }

    /**
     * 显示注销对话框
     */
    public void showLogoutDialog() {
        LogoutConfirmDialog.Callback dialogCallback = new LogoutConfirmDialog.Callback() {
            @Override
            public void onConfirm(View view, LogoutConfirmDialog dialog) {
                dialog.dismiss();
                // The confirm dialog is dismissed first, so it is closed before the loading dialog
                // opens.
                logout();
            }

            @Override
            public void onCancel(View view, LogoutConfirmDialog dialog) {
                dialog.dismiss();
            }
        };

        new LogoutConfirmDialog(dialogCallback).show(getView().getActivity());
    }

    public void logout() {
        LoadingDialog.show(getView().getActivity(), getView().getActivity().getString(R.string.logout));
        getModel().logout(new BaseModel.Callback<Void>() {
            @Override
            public void onSuccess(Void none) {
                // The cleanup is only posted here, so on the main thread the dismiss below runs
                // before it.
                clearSessionAndLogin();
                LoadingDialog.dismiss();
            }

            @Override
            public void onFailure(String error) {
                LoadingDialog.dismiss();
                ToastUtils.show(getView().getActivity(), error);
            }
        });
    }

    // region # 资源清空工具
    public static void clearSessionAndLogin() {
        // Posting to the main handler lets this static method be called from any thread while the
        // UI work runs on the main thread.
        AppThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // 清理IM数据
                clearIMData();
                // 断开监听和断开连接
                ImClient.getInstance().setListener(null);
                // The listener is cleared before disconnecting, so any listener callbacks raised
                // by the disconnect find none set.
                ImClient.getInstance().disconnect();
                // 移除账号信息
                removeUserInfo();
                // 登录页面
                LoginActivity.start(AppContext.get());
                // The application context is used because the caller's activity is finished right
                // after.
                ActivityUtils.finishAllActivities();
            }
        });
    }

    private static void clearIMData() {
        ChatStore.clearAll();
    }

    /**
     * 移除账号信息
     */
    private static void removeUserInfo() {
        // The account is not cleared, so getHost in the login model still returns the last login
        // name.
        UserPrefs.setUserToken(null);
        UserPrefs.setUserId(null);
        UserPrefs.setUserNick(null);
    }
    // endregion
}
