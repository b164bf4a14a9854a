/*
 * Declares the factory for the request that lists the user's groups.
 */
package app.netdisk.grouplist.presenter;

import com.nortanex.httpclient.model.netdisk_request.GroupListReq;

import lib.base.mvp.BaseModel;

public abstract class GroupListModel extends BaseModel {

    public abstract GroupListReq createRequest();
}
