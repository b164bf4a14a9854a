package app.http.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseResp;

/**
 * Callback of the requests sent through TioHttpClient. An answer with ok true gives
 * onTioSuccess(data), any other answer onTioError(msg), a failed call onTioError(its reason), unless
 * the request's cache mode answers from the cache, which counts as an answer. onFinish comes last.
 */
public abstract class TioCallback<Data> extends AbsCallback<BaseResp<Data>> {

    public abstract void onTioSuccess(Data data);

    public abstract void onTioError(String msg);

    @Override
    public void onSuccess(Response<BaseResp<Data>> response) {
        BaseResp<Data> resp = response.body();
        // A null body counts as an error, with the message "empty answer".
        if (resp != null && resp.isOk()) {
            onTioSuccess(resp.getData());
        } else {
            onTioError(resp == null ? "empty answer" : resp.getMsg());
        }
    }

    @Override
    public void onCacheSuccess(Response<BaseResp<Data>> response) {
        // A cached answer passes the same ok check. Under a cache mode that answers from the cache
        // and then the network, onTioSuccess can run twice.
        onSuccess(response);
    }

    @Override
    public void onError(Response<BaseResp<Data>> response) {
        Throwable e = response.getException();
        // Some exceptions carry no message; toString then still gives at least the class name.
        onTioError(e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
