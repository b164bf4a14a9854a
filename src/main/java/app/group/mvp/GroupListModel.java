/*
 * Model contract for loading the group list asynchronously through a data callback.
 */
package app.group.mvp;

import com.nortanex.httpclient.model.response.MailListResp;

import lib.base.mvp.BaseModel;

import java.util.List;

public abstract class GroupListModel extends BaseModel {
    public abstract void loadGroups(BaseModel.DataCallback<List<MailListResp.Group>> callback);
}
