/*
 * Fetches the apply list over HTTP and unwraps the response envelope into the caller's success or
 * failure callback. Cached and live responses go through one unwrapping path.
 */
package app.apply.list;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.ApplyListReq;
import com.nortanex.httpclient.model.response.ApplyListResp;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

public class ApplyListModelImpl extends ApplyListModel {
    @Override
    public void loadApplyList(final DataCallback<ApplyListResp> callback) {
        BaseReq req = new ApplyListReq();
        // The network is tried first; if the request fails, the cached copy is read instead and
        // arrives through onCacheSuccess.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        TioHttpClient.request(this, req, new HttpCallback<BaseResp<ApplyListResp>>() {
            @Override
            public void onCacheSuccess(Response<BaseResp<ApplyListResp>> response) {
                super.onCacheSuccess(response);
                // Routes cached data through the same unwrapping, so cached data with an empty
                // payload still reports as a failure.
                onSuccess(response);
            }

            @Override
            public void onError(Response<BaseResp<ApplyListResp>> response) {
                super.onError(response);
                callback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<ApplyListResp>> response) {
                BaseResp<ApplyListResp> body = response.body();
                ApplyListResp data = body.getData();
                // A body with no data counts as a failure, and its server message is passed on to
                // the caller.
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(body.getMsg());
                }
            }
        });
    }
}
