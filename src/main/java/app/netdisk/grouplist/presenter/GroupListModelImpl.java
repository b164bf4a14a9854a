package app.netdisk.grouplist.presenter;

import com.nortanex.httpclient.model.netdisk_request.GroupListReq;

public class GroupListModelImpl extends GroupListModel {

    @Override
    public GroupListReq createRequest() {
        GroupListReq request = new GroupListReq();
        // Cache policy is set on each new request; read the cache only when the request fails.
        request.n(g.n.a.c.b.REQUEST_FAILED_READ_CACHE);
        // Ties the request to this model.
        request.o(this);
        return request;
    }
}
