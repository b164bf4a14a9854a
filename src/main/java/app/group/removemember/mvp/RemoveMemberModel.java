/*
 * Contract for keyword-filtered, page-numbered member loading and for removing one user from a
 * group, each reporting through a DataCallback.
 */
package app.group.removemember.mvp;

import com.nortanex.httpclient.model.response.GroupUserListResp;

import lib.base.mvp.BaseModel;

public abstract class RemoveMemberModel extends BaseModel {
    public abstract void loadGroupMembers(String groupId, String keyWords, String pageNum, DataCallback<GroupUserListResp> listener);

    public abstract void kickMember(String groupId, String userId, DataCallback<String> acceptListener);
}
