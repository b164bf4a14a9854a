/*
 * Implements the group-creation model over TioHttpClient: fetchFriends sends a mail-list request
 * and createGroup sends a create request. Each one translates the HTTP callback into the caller's
 * DataCallback. A response without data becomes onFailure with the server message, and a transport
 * error becomes onFailure with the exception message. pendingRequest is the only shared state: it
 * is set before a create request is sent and cleared in onFinish.
 */
package app.group.create.presenter;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;
import lib.base.mvp.BaseModel;
import com.lzy.okgo.model.Response;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.CreateGroupReq;
import com.nortanex.httpclient.model.request.MailListReq;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.response.MailListResp;

import java.util.List;

public class CreateGroupModelImpl extends CreateGroupModel {

    // Non-null while a create request is in flight, so a second submit is ignored
    public CreateGroupReq pendingRequest;

    @Override
    public void fetchFriends(String keyword, final BaseModel.DataCallback<List<MailListResp.Friend>> listener) {
        TioHttpClient.request(this, new MailListReq("1", keyword), new HttpCallback<BaseResp<MailListResp>>() {

            @Override
            public void onSuccess(Response<BaseResp<MailListResp>> response) {
                BaseResp<MailListResp> baseResp = response.body();
                MailListResp mailListResp = baseResp.getData();
                // Success needs both the payload and its fd list to be non-null; an empty list
                // still counts as success.
                if (mailListResp != null) {
                    List<MailListResp.Friend> list = mailListResp.fd;
                    if (list != null) {
                        listener.onSuccess(list);
                        return;
                    }
                }
                // Reached for a missing payload or list, so the caller gets the server message
                // instead of data.
                listener.onFailure(baseResp.getMsg());
            }

            @Override
            public void onError(Response<BaseResp<MailListResp>> response) {
                super.onError(response);
                // Unlike createGroup, fetching does not forward onFinish to the listener.
                listener.onFailure(response.getException().getMessage());
            }
        });
    }

    @Override
    public void createGroup(String groupName, String memberIds, final BaseModel.DataCallback<CreateGroupResp> listener) {
        // A dropped call reports nothing to its listener: no success, failure or finish.
        if (pendingRequest != null) {
            return;
        }
        CreateGroupReq body = new CreateGroupReq(groupName, memberIds);
        // Set before sending, so a resubmit issued while this request is outstanding is rejected
        // by the check above.
        pendingRequest = body;
        TioHttpClient.request(this, body, new HttpCallback<BaseResp<CreateGroupResp>>() {
            @Override
            public void onSuccess(Response<BaseResp<CreateGroupResp>> response) {
                // A null data payload is treated as failure and reported with the server's
                // message.
                CreateGroupResp data = response.body().getData();
                if (data != null) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(response.body().getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResp<CreateGroupResp>> response) {
                super.onError(response);
                listener.onFailure(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared before notifying the listener, so a submit triggered from the listener's
                // onFinish is not dropped.
                pendingRequest = null;
                listener.onFinish();
            }
        });
    }
}
