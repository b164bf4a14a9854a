/*
 * Declares the asynchronous operations for group creation: fetch friends by keyword, and create a
 * group from a name and joined member ids, both answered through a DataCallback.
 */
package app.group.create.presenter;

import lib.base.mvp.BaseModel;

import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.response.MailListResp;

import java.util.List;

public abstract class CreateGroupModel extends BaseModel {
    public abstract void fetchFriends(String keyword, BaseModel.DataCallback<List<MailListResp.Friend>> listener);

    public abstract void createGroup(String groupName, String memberIds, BaseModel.DataCallback<CreateGroupResp> listener);
}
