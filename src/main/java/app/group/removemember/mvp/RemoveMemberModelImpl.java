package app.group.removemember.mvp;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.request.KickGroupReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import app.base.http.ApiClient;
import app.base.http.callback.HttpCallback;
import g.n.a.j.d_2;

public class RemoveMemberModelImpl extends RemoveMemberModel {

    /**
     * Static setter for kickGroupReq. It returns the value it stored.
     */
    public static KickGroupReq setKickGroupReq(RemoveMemberModelImpl model, KickGroupReq kickGroupReq) {
        model.kickGroupReq = kickGroupReq;
        return kickGroupReq;
    }

    @Override
    public void loadGroupMembers(String groupId, String keyWords, String pageNum, final DataCallback<GroupUserListResp> listener) {
        ApiClient.requestGroupUserList(this, new GroupUserListReq(keyWords, groupId, pageNum), new HttpCallback<BaseResp<GroupUserListResp>>() {
            @Override
            public void onSuccess(d_2<BaseResp<GroupUserListResp>> response) {
                GroupUserListResp data = response.a().getData();
                // A response with null data is dropped, and the listener gets no callback at all.
                if (data != null) listener.onSuccess(data);
            }
        });
    }

    /**
     * Non-null while a kick request is pending. It blocks duplicate kicks.
     */
    public KickGroupReq kickGroupReq;

    @Override
    public void kickMember(String groupId, String userId, final DataCallback<String> listener) {
        // A call made while a kick is pending is ignored, and its listener is never called.
        if (kickGroupReq != null) return;
        kickGroupReq = new KickGroupReq(groupId, userId);
        ApiClient.requestKickGroup(this, kickGroupReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onSuccess(d_2<BaseResp<String>> response) {
                BaseResp<String> resp = response.a();
                String data = resp.getData();
                if (resp.isOk()) {
                    listener.onSuccess(data);
                } else {
                    // The server answered but rejected the kick, so its message goes to onFailure.
                    listener.onFailure(resp.getMsg());
                }
            }

            @Override
            public void onError(d_2<BaseResp<String>> response) {
                super.onError(response);
                listener.onFailure(response.d().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing here reopens kickMember for the next request.
                kickGroupReq = null;
            }
        });
    }
}
