/*
 * Loads the app config, falling back to a cached copy if the request fails. On success it stores
 * the IM server settings, session cookie name and resource server in AppSettings, then signals the
 * callback. isReady simply reports the UserPrefs login state, so the presenter can pick the next
 * screen once the config has loaded.
 */
package app.splash.config;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.response.ConfigResp;

import app.http.callback.TioCallback;
import app.common.kit.log.Logger;
import lib.base.mvp.BaseModel;
import app.http.ApiConfig;
import app.prefs.AppSettings;
import app.prefs.UserPrefs;

public class SplashModelImpl extends SplashModel {
    @Override
    public boolean isReady() {
        return UserPrefs.isLoggedIn();
    }

    @Override
    public void loadConfig(BaseModel.Callback<Void> callback) {
        BaseReq<ConfigResp> req = new ConfigReq();
        // The network is tried first, and a cached response is used only if the request fails, so
        // a previously loaded config can still let the app start offline.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // Tagging the request with this model lets it be cancelled by its owner.
        req.setCancelTag(this);
        req.enqueue(new TioCallback<ConfigResp>() {
            @Override
            public void onTioSuccess(ConfigResp resp) {
                Logger.log("req config success: " + resp.toString());
                // The resource server is the ECD services' IM/file folder, not taken from the response.
                AppSettings.setResServer(ApiConfig.getEcdUrl("https://im-server.example/ecd_services") + "/IM/file/");
                AppSettings.setSessionCookieName(resp.session_cookie_name);
                AppSettings.setImHeartbeatTimeout(resp.im_heartbeat_timeout);
                AppSettings.setImIp(resp.im_ip);
                AppSettings.setImPort(resp.im_port);
                // All settings are written before success is signalled, so the next screen already
                // sees them.
                callback.onSuccess(null);
            }

            @Override
            public void onTioError(String error) {
                Logger.log("req config error: " + error);
                // A null error is only logged and never reaches the callback, so the presenter
                // then neither navigates nor exits.
                if (error != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
