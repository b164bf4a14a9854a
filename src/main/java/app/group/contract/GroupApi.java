package app.group.contract;

import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.request.MsgForwardReq;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.schedule_request.CalendarGrantAuthorizationReq;
import com.nortanex.httpclient.model.usercenter_request.SearchUserReq;

import lib.base.mvp.BaseModel;

/**
 * Model contract for group screens: it builds request objects and runs the group create and join
 * calls.
 */
public abstract class GroupApi extends BaseModel {

    public abstract SearchUserReq newSearchUserRequest(String keyWord);

    public abstract DeptChildNodeReq newDeptChildNodeRequest(String deptId);

    public abstract CalendarGrantAuthorizationReq newCalendarGrantRequest(String grantWxUserId);

    /**
     * sendTime and msg are passed to the request as given.
     */
    public abstract MsgForwardReq newMsgForwardRequest(String wxFromId, String wxToId, String sendTime, String msg);

    /**
     * Results arrive through the callback; onFinish follows either outcome.
     */
    public abstract void createGroup(String userId, String groupName, DataCallback<CreateGroupResp> callback);

    public abstract void joinGroup(String userId, String groupId, DataCallback<String> callback);
}
