package app.http.callback;

import lib.base.toast.ToastUtils;

/**
 * A TioCallback that ignores the data and shows the error as a toast; subclasses override what
 * they handle.
 */
public abstract class SimpleCallback<Data> extends TioCallback<Data> {
    @Override
    public void onTioSuccess(Data data) {
    }

    @Override
    public void onTioError(String msg) {
        ToastUtils.show(msg);
    }
}
