package app.http.callback;

import com.lzy.okgo.callback.AbsCallback;

/**
 * Callback of TioHttpClient.request that takes the whole answer: onSuccess gets the parsed
 * envelope (BaseResp) whatever its ok, onError a failed call.
 */
public abstract class HttpCallback<T> extends AbsCallback<T> {
}
