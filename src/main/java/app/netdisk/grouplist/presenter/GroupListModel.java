package app.netdisk.grouplist.presenter;

import com.nortanex.httpclient.model.netdisk_request.GroupListReq;

import g.q.j.e.a;

/**
 * Model side of the group list screen; builds the list request.
 */
public abstract class GroupListModel extends a {

    public abstract GroupListReq createRequest();
}
