package app.test.callback;

import com.seltaro.vchat.test.TestActivity;
import com.nortanex.httpclient.model.response.SysVersionResp;

import tio.http.callback.TioCallback;
import tio.utils.toast.ToastUtil;

/**
 * Shows the raw response text or error string as a toast, with no further handling; the stored
 * activity is not read here.
 */
public class SysVersionCallback extends TioCallback<SysVersionResp> {
    public final TestActivity activity;

    public SysVersionCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTioSuccess(SysVersionResp data) {
        ToastUtil.show(data.toString());
    }

    @Override
    public void onTioError(String error) {
        ToastUtil.show(error);
    }
}
