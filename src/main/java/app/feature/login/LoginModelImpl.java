/*
 * Logs in with two chained requests: a LoginReq, then, once it succeeds, a UserCurrReq for the
 * current user. Each success writes preferences (login name and pd5, then user id and nick), so
 * the caller's onSuccess fires only after both requests and both saves. A failure of either
 * request goes straight to onFailure with its message.
 */
package app.feature.login;

import app.prefs.UserPrefs;
import app.prefs2.UserPreferences;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.LoginResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.common.kit.log.Logger;
import app.store.UserStore;
import app.http.callback.TioCallback;

import java.util.Locale;

public class LoginModelImpl extends LoginModel {

    @Override
    public String getHost() {
        // Returns the stored account, which saveLoginInfo writes with the login name.
        return UserPrefs.getUserAccount();
    }

    @Override
    public void login(final String loginName, final String pd5, final Callback<Void> sessionCallback) {
        // LoginReq takes pd5 before the login name.
        final LoginReq req = new LoginReq(pd5, loginName);
        req.setCancelTag(this);
        req.enqueueCached(new TioCallback<LoginResp>() {
            // The saved values are read back from req, so they are the ones this request was built
            // with; the response body is not used.
            @Override
            public void onTioSuccess(LoginResp resp) {
                // 存储登录信息
                saveLoginInfo(req.getLoginName(), req.getPd5());

                // 获取当前用户信息
                fetchUserInfo(sessionCallback);
            }

            @Override
            public void onTioError(String msg) {
                sessionCallback.onFailure(msg);
            }
        });

    }

    /**
     * 获取当前用户信息
     */
    public final void fetchUserInfo(final Callback<Void> sessionCallback) {
        BaseReq<UserCurrResp> req = new UserCurrReq();
        req.setCancelTag(this);
        req.enqueue(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                // User data is saved before onSuccess, so the caller is notified only once the new
                // id and nick are stored.
                saveUserInfo(resp);
                sessionCallback.onSuccess(null);
            }

            @Override
            public void onTioError(String msg) {
                sessionCallback.onFailure(msg);
            }
        });
    }

    /**
     * 保存当前用户信息
     */
    public final void saveUserInfo(UserCurrResp resp) {
        // The id goes into UserPreferences as it is and into UserPrefs as text.
        UserPreferences.setCurrUserId(resp.id);
        UserStore.saveResp(resp);
        String uid = String.valueOf(resp.id);
        String nick = String.valueOf(resp.nick);
        UserPrefs.setUserId(uid);
        UserPrefs.setUserNick(nick);
        Logger.log(String.format(Locale.getDefault(), "saveCurrUserInfo: uid = %s, nick = %s", uid, nick));
    }

    /**
     * 保存登录信息
     */
    public final void saveLoginInfo(String loginName, String pd5) {
        Logger.log(String.format(Locale.getDefault(), "saveLoginInfo: loginName = %s", loginName));
        UserPrefs.setUserAccount(loginName);
        // pd5 is stored as the user token; the logout cleanup later clears the token but keeps
        // this account.
        UserPrefs.setUserToken(pd5);
    }
}
