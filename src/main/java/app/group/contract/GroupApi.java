/*
 * Declares the group model's operations. Three of them build HTTP request objects for the caller
 * to run, and two start the create-group and add-member requests themselves and report through a
 * DataCallback.
 */
package app.group.contract;

import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.request.MsgForwardReq;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.schedule_request.CalendarGrantAuthorizationReq;
import com.nortanex.httpclient.model.usercenter_request.SearchUserReq;

import lib.base.mvp.BaseModel;

public abstract class GroupApi extends BaseModel {

    public abstract SearchUserReq searchDeptUsers(String keyWord);

    public abstract DeptChildNodeReq getDeptChildNodes(String deptId);

    public abstract CalendarGrantAuthorizationReq grantCalendarAuth(String usersJson);

    public abstract MsgForwardReq forwardMessages(String chatLinkId, String uids, String groupIds, String mids);

    /**
     * An implementation may ignore a call while an earlier one is still pending, as GroupApiImpl
     * does.
     */
    public abstract void requestCreateGroup(String groupName, String memberIds, DataCallback<CreateGroupResp> callback);

    public abstract void addGroupMembers(String groupId, String userIds, DataCallback<String> callback);
}
