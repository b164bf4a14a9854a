/*
 * Sends a LogoutReq through TioHttpClient, tagged with this model, and maps the outcome onto the
 * session callback. An ok body means success; a non-ok body or a transport error means failure
 * with a message. The finish hook is forwarded as well.
 */
package app.feature.logout;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.LogoutReq;

import com.lzy.okgo.model.Response;
import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

public class LogoutModelImpl extends LogoutModel {

    @Override
    public void logout(final Callback<Void> sessionCallback) {
        TioHttpClient.request(this, new LogoutReq(), new HttpCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(Response<BaseResp<Void>> response) {
                BaseResp<Void> res = response.body();
                // A response can arrive and still report failure; isOk decides, and the body's
                // message goes to the caller.
                if (res.isOk()) {
                    sessionCallback.onSuccess(null);
                } else {
                    sessionCallback.onFailure(res.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResp<Void>> response) {
                super.onError(response);
                sessionCallback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Forwarded so the caller's finish hook runs as well as its result hook.
                sessionCallback.onFinish();
            }
        });
    }
}
