/*
 * Sends the two group-invite requests through the shared HTTP client and turns each response into
 * a success or failure call on the caller's callback. A response body whose data is null counts as
 * a failure and carries the server's message, while transport errors pass on the exception
 * message. Joining allows only one request in flight at a time: the pending request is kept in a
 * field and cleared when that request finishes.
 */
package app.group.invitemember.mvp;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.ApplyGroupFdListReq;
import com.nortanex.httpclient.model.request.JoinGroupReq;
import com.nortanex.httpclient.model.response.ApplyGroupFdListResp;

import com.lzy.okgo.model.Response;
import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

public class InviteMemberModelImpl extends InviteMemberModel {
    public JoinGroupReq joinGroupReq;

    @Override
    public void loadApplyList(String groupId, String search, final Callback<ApplyGroupFdListResp> applyGroupFdListRespCallback) {
        ApplyGroupFdListReq req = new ApplyGroupFdListReq(groupId, search);
        TioHttpClient.request(this, req, new HttpCallback<BaseResp<ApplyGroupFdListResp>>() {
            @Override
            public void onError(Response<BaseResp<ApplyGroupFdListResp>> response) {
                super.onError(response);
                // Transport or parse failures report the exception's message, not a server
                // message.
                applyGroupFdListRespCallback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<ApplyGroupFdListResp>> response) {
                BaseResp<ApplyGroupFdListResp> baseResp = response.body();
                ApplyGroupFdListResp data = baseResp.getData();
                if (data != null) {
                    applyGroupFdListRespCallback.onSuccess(data);
                } else {
                    applyGroupFdListRespCallback.onFailure(baseResp.getMsg());
                }
            }
        });
    }

    @Override
    public void joinGroup(String groupId, String userIds, final Callback<String> operationCallback) {
        // A second join call made before the first finishes is dropped silently and gets no
        // callback at all, not even onFinish.
        if (joinGroupReq != null) {
            return;
        }

        // JoinGroupReq takes the user ids before the group id, the reverse of this method's
        // parameter order.
        joinGroupReq = new JoinGroupReq(userIds, groupId);
        TioHttpClient.request(this, joinGroupReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onError(Response<BaseResp<String>> response) {
                super.onError(response);
                operationCallback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                String data = response.body().getData();
                if (data != null) {
                    operationCallback.onSuccess(data);
                } else {
                    operationCallback.onFailure(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the field here, after the success or failure handler has run, reopens
                // the guard for the next join; the caller's onFinish is then called last.
                joinGroupReq = null;
                operationCallback.onFinish();
            }
        });
    }
}
