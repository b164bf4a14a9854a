/*
 * Drives the splash screen. init shows a permission tip dialog, and its action requests the PHONE
 * permission. Config loading starts whatever the user answers. A loaded config leads to login or
 * main, depending on whether a user is logged in, and then the splash screen finishes. A failed
 * load shows a toast and exits the app.
 */
package app.splash.config;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;
import app.im.core.ui.widget.dialog.PermissionTipDialog;

public class SplashPresenterImpl extends SplashPresenter {
    public SplashPresenterImpl(SplashView view) {
        super(view);
    }

    public void init() {
        PermissionTipDialog permissionDialog = new PermissionTipDialog(getView().getActivity(), this::requestPermissions);
        permissionDialog.show();
    }

    public final void requestPermissions() {
        // 无论授权结果如何都继续加载配置
        PermissionUtils.permission("PHONE").
                rationale((activity, shouldRequest) -> shouldRequest.again(true)).
                callback((allGranted, granted, denied, deniedForever) -> {
                    loadConfigData();
                }).request();
    }

    public final void loadConfigData() {
        getModel().loadConfig(new BaseModel.Callback<Void>() {
            @Override
            public void onSuccess(Void nothing) {
                navigateNext();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                // The server's message is added to the toast text before the app exits.
                showConfigError("获取配置信息失败：" + errMsg);
            }
        });
    }

    public final void showConfigError(String err) {
        ToastUtils.show(err);
        // The app exits right after the toast, so a config failure always ends startup.
        AppUtils.exitApp();
    }

    public final void navigateNext() {
        // With no logged-in user, the login screen is shown instead of the main screen.
        if (!getModel().isReady()) {
            getView().navigateToLogin();
        } else {
            getView().navigateToMain();
        }
        // The splash screen finishes on both paths, so going back does not return to it.
        getView().finish();
    }
}
