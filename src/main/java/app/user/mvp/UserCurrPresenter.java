/*
 * Loads the current user for the user view. init sets up the view and then sends one request.
 * Success hands the response to showUserInfo, and failure shows the error text as a toast.
 */
package app.user.mvp;

import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class UserCurrPresenter extends BaseUserPresenter {

    public UserCurrPresenter(UserCurrView view) {
        super(new UserCurrModelImpl(), view);
    }

    public void loadData() {
        UserCurrReq req = getModel().buildUserCurrRequest();
        // Each call builds and sends a new request, so refreshing repeats the full fetch.
        req.enqueue(new TioCallback<UserCurrResp>() {
            public void onTioSuccess(UserCurrResp data) {
                getView().showUserInfo(data);
            }

            public void onTioError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Views are set up before the request starts, so fields and listeners exist when the data
     * arrives.
     */
    public void init() {
        // init views
        getView().initViews();
        // load data
        loadData();
    }
}
