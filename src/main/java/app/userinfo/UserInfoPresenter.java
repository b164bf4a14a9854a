/*
 * Connects the user info screen to UserInfoModel. reload fetches the current user and gives the
 * response to the view. getDialog builds a single AvatarDialog whose success callback calls
 * reload, so the screen then shows the refreshed data.
 */
package app.userinfo;

import app.dialog.main.AvatarDialog;

import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.base.toast.ToastUtils;
import app.http.callback.TioCallback;

public class UserInfoPresenter extends UserInfoPresenterBase {
    public AvatarDialog dialog;

    public UserInfoPresenter(UserInfoView view) {
        super(new UserInfoModel(), view);
    }

    public AvatarDialog getDialog() {
        // The dialog is created on the first call and reused afterwards. Its errors, like
        // reload's, are shown as toasts.
        if (dialog == null) {
            dialog = new AvatarDialog(getView().getActivity(), new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void t) {
                    reload();
                }

                @Override
                public void onTioError(String error) {
                    ToastUtils.show(error);
                }
            });
            dialog.setActivity(getView().getActivity());
        }
        return dialog;
    }

    public void reload() {
        getModel().loadUserInfo(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp t) {
                getView().showUserInfo(t);
            }

            @Override
            public void onTioError(String error) {
                ToastUtils.show(error);
            }
        });
    }
}
