/*
 * Declares two async operations that report through callbacks: fetching the friends who can be
 * invited, filtered by a search string, and adding chosen user ids to a group.
 */
package app.group.invitemember.mvp;

import com.nortanex.httpclient.model.response.ApplyGroupFdListResp;

import lib.base.mvp.BaseModel;

public abstract class InviteMemberModel extends BaseModel {
    public abstract void loadApplyList(String groupId, String search, Callback<ApplyGroupFdListResp> applyGroupFdListRespCallback);

    public abstract void joinGroup(String groupId, String userIds, Callback<String> operationCallback);
}
