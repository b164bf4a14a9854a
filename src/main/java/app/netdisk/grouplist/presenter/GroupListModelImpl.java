/*
 * Builds the group-list request, trying the network first with cache fallback, and tags it with
 * this model for cancellation.
 */
package app.netdisk.grouplist.presenter;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.netdisk_request.GroupListReq;

public class GroupListModelImpl extends GroupListModel {

    @Override
    public GroupListReq createRequest() {
        GroupListReq request = new GroupListReq();
        request.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.setCancelTag(this);
        return request;
    }
}
