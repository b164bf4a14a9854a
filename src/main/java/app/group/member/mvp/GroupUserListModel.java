/*
 * Declares one async call that loads one page of a group's members, optionally filtered by search.
 */
package app.group.member.mvp;

import com.nortanex.httpclient.model.response.GroupUserListResp;

import lib.base.mvp.BaseModel;

public abstract class GroupUserListModel extends BaseModel {
    public abstract void loadGroupUsers(String page, String groupId, String search, Callback<GroupUserListResp> groupMemberCallback);
}
