/*
 * Implements the group model with OkGo request objects. The builder methods tag each request with
 * this model so the requests can be cancelled together, and the three lookups fall back to cached
 * data when the network request fails. Creating a group and adding members run at once. Each keeps
 * its in-flight request in a field that blocks repeat calls until onFinish clears it, and maps the
 * response to the callback's success or failure.
 */
package app.group.contract;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.CreateGroupReq;
import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.request.JoinGroupReq;
import com.nortanex.httpclient.model.request.MsgForwardReq;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.schedule_request.CalendarGrantAuthorizationReq;
import com.nortanex.httpclient.model.usercenter_request.SearchUserReq;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

public class GroupApiImpl extends GroupApi {

    /**
     * This field is non-null only while a create-group request is in flight, and onFinish resets
     * it.
     */
    public CreateGroupReq createGroupReq;
    public JoinGroupReq joinGroupReq;

    @Override
    public DeptChildNodeReq getDeptChildNodes(String deptId) {
        DeptChildNodeReq deptChildNodeReq = new DeptChildNodeReq(deptId);
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the cache only if that
        // fails.
        deptChildNodeReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        deptChildNodeReq.setCancelTag(this);
        return deptChildNodeReq;
    }

    @Override
    public SearchUserReq searchDeptUsers(String keyWord) {
        SearchUserReq searchUserRequest = new SearchUserReq(keyWord);
        searchUserRequest.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        searchUserRequest.setCancelTag(this);
        return searchUserRequest;
    }

    @Override
    public CalendarGrantAuthorizationReq grantCalendarAuth(String usersJson) {
        CalendarGrantAuthorizationReq calendarGrantAuthorizationReq = new CalendarGrantAuthorizationReq(usersJson);
        calendarGrantAuthorizationReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        calendarGrantAuthorizationReq.setCancelTag(this);
        return calendarGrantAuthorizationReq;
    }

    @Override
    public MsgForwardReq forwardMessages(String chatLinkId, String uids, String groupIds, String mids) {
        MsgForwardReq msgForwardReq = new MsgForwardReq(chatLinkId, uids, groupIds, mids);
        // Unlike the three lookups, this sets no cache mode, so the request keeps whatever its
        // default is.
        msgForwardReq.setCancelTag(this);
        return msgForwardReq;
    }

    @Override
    public void requestCreateGroup(String groupName, String memberIds, final DataCallback<CreateGroupResp> callback) {
        // 上一次请求未结束时忽略
        if (createGroupReq != null) {
            // A repeat call returns here without touching callback, so none of onSuccess,
            // onFailure or onFinish fires for it.
            return;
        }

        createGroupReq = new CreateGroupReq(groupName, memberIds);
        TioHttpClient.request(this, createGroupReq, new HttpCallback<BaseResp<CreateGroupResp>>() {
            @Override
            public void onError(Response<BaseResp<CreateGroupResp>> response) {
                super.onError(response);
                callback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<CreateGroupResp>> response) {
                // A body with no data counts as a failure, and the server's msg becomes the
                // failure text.
                CreateGroupResp data = response.body().getData();
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The field is cleared before callback.onFinish, so a new request started from
                // that callback is not ignored.
                createGroupReq = null;
                callback.onFinish();
            }
        });
    }

    @Override
    public void addGroupMembers(String groupId, String userIds, final DataCallback<String> callback) {
        // 上一次请求未结束时忽略
        if (joinGroupReq != null) {
            // This is the same guard as in requestCreateGroup, using joinGroupReq.
            return;
        }

        // The argument order differs here: JoinGroupReq takes userIds before groupId.
        joinGroupReq = new JoinGroupReq(userIds, groupId);
        TioHttpClient.request(this, joinGroupReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onError(Response<BaseResp<String>> response) {
                super.onError(response);
                callback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                String data = response.body().getData();
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The field is reset before the caller is notified, as in requestCreateGroup.
                joinGroupReq = null;
                callback.onFinish();
            }
        });
    }
}
