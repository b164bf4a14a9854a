/*
 * Runs member loading and removal as HTTP requests through TioHttpClient, turning each server
 * reply into a DataCallback success or failure. Loading passes the response data straight through.
 * Removal allows one request at a time: kickGroupReq marks a request in flight and is cleared when
 * that request finishes.
 */
package app.group.removemember.mvp;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.request.KickGroupReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;
import com.lzy.okgo.model.Response;

public class RemoveMemberModelImpl extends RemoveMemberModel {

    @Override
    public void loadGroupMembers(String groupId, String keyWords, String pageNum, final DataCallback<GroupUserListResp> listener) {
        // The request takes pageNum before keyWords, the reverse of this method's parameter order.
        TioHttpClient.request(this, new GroupUserListReq(groupId, pageNum, keyWords), new HttpCallback<BaseResp<GroupUserListResp>>() {
            @Override
            public void onSuccess(Response<BaseResp<GroupUserListResp>> response) {
                GroupUserListResp data = response.body().getData();
                // A response with null data goes to onFailure with the server's message.
                if (data != null) listener.onSuccess(data);
                else listener.onFailure(response.body().getMsg());
            }

            @Override
            public void onError(Response<BaseResp<GroupUserListResp>> response) {
                super.onError(response);
                // A transport error reports the exception's message as the failure text.
                listener.onFailure(response.getException().getMessage());
            }
        });
    }

    /**
     * Non-null while a kick request is pending; cleared in onFinish.
     */
    public KickGroupReq kickGroupReq;

    @Override
    public void kickMember(String groupId, String userId, final DataCallback<String> listener) {
        // A call made while another kick is pending returns at once and never calls its listener.
        if (kickGroupReq != null) return;
        kickGroupReq = new KickGroupReq(groupId, userId);
        TioHttpClient.request(this, kickGroupReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                BaseResp<String> resp = response.body();
                String data = resp.getData();
                // Success is decided by isOk() rather than by the data, so an OK reply with null
                // data still reaches onSuccess.
                if (resp.isOk()) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(resp.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResp<String>> response) {
                super.onError(response);
                listener.onFailure(response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing in onFinish, rather than in the success and error branches, reopens the
                // guard whichever way the request ends.
                kickGroupReq = null;
            }
        });
    }
}
