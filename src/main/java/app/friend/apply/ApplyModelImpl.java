/*
 * Sends a DealApplyReq through TioHttpClient, with this model as its owner, and maps the outcome
 * onto the BaseModel callback. A transport error passes on the exception's message. A response
 * that is not ok passes on the server's message. An ok response passes on its data.
 */
package app.friend.apply;

import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.DealApplyReq;
import com.nortanex.httpclient.model.response.DealApplyResp;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;
import lib.base.mvp.BaseModel;

public class ApplyModelImpl extends ApplyModel {
    @Override
    public void dealApply(String applyId, String remark, BaseModel.Callback<DealApplyResp> callback) {
        TioHttpClient.request(
                this,
                new DealApplyReq(applyId, remark),
                new HttpCallback<BaseResp<DealApplyResp>>() {
                    @Override
                    public void onError(Response<BaseResp<DealApplyResp>> response) {
                        // The inherited handling runs before the failure reaches the presenter's
                        // callback.
                        super.onError(response);
                        callback.onFailure(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<BaseResp<DealApplyResp>> response) {
                        BaseResp<DealApplyResp> baseResp = response.body();
                        DealApplyResp data = baseResp.getData();
                        // The data is read before the check, but it is only passed on when isOk
                        // holds; otherwise only the message goes out.
                        if (baseResp.isOk()) {
                            callback.onSuccess(data);
                        } else {
                            callback.onFailure(response.body().getMsg());
                        }
                    }
                }
        );
    }
}
