/*
 * Requests one page of group members and relays the result to the caller. A non-null response goes
 * to onSuccess and an error message goes to onFailure. onFinish is forwarded once the request
 * ends, whether it succeeded or failed.
 */
package app.group.member.mvp;

import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import app.http.TioHttpClient;
import app.http.callback.TioCallback;

public class GroupUserListModelImpl extends GroupUserListModel {
    @Override
    public void loadGroupUsers(String page, String groupId, String search, final Callback<GroupUserListResp> groupMemberCallback) {
        GroupUserListReq req = new GroupUserListReq(groupId, page, search);
        TioHttpClient.request(this, req, new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                // A null response produces neither success nor failure, only onFinish.
                if (resp != null)
                    groupMemberCallback.onSuccess(resp);
            }

            @Override
            public void onTioError(String errMsg) {
                groupMemberCallback.onFailure(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                groupMemberCallback.onFinish();
            }
        });
    }
}
