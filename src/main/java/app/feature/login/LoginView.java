package app.feature.login;

import tio.base.activity.BaseActivity;
import tio.base.mvp.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess();

    BaseActivity getActivity();
}
