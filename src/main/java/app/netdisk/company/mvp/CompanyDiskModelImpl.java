/*
 * Creates a listing request for the given directory id that reads cached data if the network
 * request fails, with this model as its cancel tag.
 */
package app.netdisk.company.mvp;

import com.nortanex.httpclient.model.netdisk_request.CompanyDiskReq;

import com.lzy.okgo.cache.CacheMode;

public class CompanyDiskModelImpl extends CompanyDiskModel {
    @Override
    public CompanyDiskReq buildRequest(String dirId) {
        CompanyDiskReq req = new CompanyDiskReq(dirId);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
