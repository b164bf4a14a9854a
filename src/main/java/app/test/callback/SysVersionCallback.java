/*
 * Shows the outcome of a system-version request as a toast: the response's toString on success and
 * the error text on failure. It also keeps a TestActivity reference.
 */
package app.test.callback;

import com.seltaro.vchat.test.TestActivity;
import com.nortanex.httpclient.model.response.SysVersionResp;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class SysVersionCallback extends TioCallback<SysVersionResp> {
    public final TestActivity activity;

    public SysVersionCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTioSuccess(SysVersionResp data) {
        ToastUtils.show(data.toString());
    }

    @Override
    public void onTioError(String error) {
        ToastUtils.show(error);
    }
}
