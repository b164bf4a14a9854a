package app.feature.logout;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.LogoutReq;

import g.n.a.j.d_2;
import tio.http.TioHttpClient;
import tio.http.callback.HttpCallback;

public class LogoutModelImpl extends LogoutModel {

    @Override
    public void logout(final Callback<Void> sessionCallback) {
        TioHttpClient.request(this, new LogoutReq(), new HttpCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(d_2<BaseResp<Void>> response) {
                BaseResp<Void> res = response.a();
                if (res.isOk()) {
                    sessionCallback.onSuccess(null);
                } else {
                    sessionCallback.onFailure(res.getMsg());
                }
            }

            @Override
            public void onError(d_2<BaseResp<Void>> response) {
                super.onError(response);
                sessionCallback.onFailure(response.d().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                sessionCallback.onFinish();
            }
        });
    }
}
