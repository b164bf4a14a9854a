/*
 * Builds the access-record request for one file id, trying the network first and reading the cache
 * on failure, and tags it with this model for cancellation.
 */
package app.netdisk.fileinfo.presenter;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.netdisk_request.GetFwjlReq;

public class FileInfoModelImpl extends FileInfoModel {

    @Override
    public GetFwjlReq createRequest(String fileId) {
        GetFwjlReq request = new GetFwjlReq(fileId);
        request.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        request.setCancelTag(this);
        return request;
    }
}
