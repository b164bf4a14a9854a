/*
 * Loads the current user's info by sending a UserCurrReq tagged with this model, and hands the
 * result straight to the caller's TioCallback. It uses plain enqueue rather than enqueueCached.
 */
package app.userinfo;

import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.http.callback.TioCallback;

public class UserInfoModel extends UserInfoModelBase {
    public void loadUserInfo(TioCallback<UserCurrResp> callback) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        req.enqueue(callback);
    }
}
