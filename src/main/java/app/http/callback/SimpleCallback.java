package app.http.callback;

import com.google.gson.Gson;

import lib.base.toast.ToastUtils;

/**
 * A TioCallback that shows the data (as JSON; "ok" when there is none) or the error as a toast;
 * subclasses override what they handle.
 */
public abstract class SimpleCallback<Data> extends TioCallback<Data> {
    @Override
    public void onTioSuccess(Data data) {
        // Makes a new Gson for each answer. Null data shows the literal "ok".
        ToastUtils.show(data == null ? "ok" : new Gson().toJson(data));
    }

    @Override
    public void onTioError(String msg) {
        ToastUtils.show(msg);
    }
}
