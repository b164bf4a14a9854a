/*
 * Builds both organization requests with the same cache policy, and tags each with this model so
 * they can be cancelled by that tag.
 */
package app.organization.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.request.OrganzationReq;

public class OrganizationModelImpl extends OrganizationModel {

    @Override
    public OrganzationReq buildOrganizationRequest() {
        OrganzationReq req = new OrganzationReq();
        // OkGo's REQUEST_FAILED_READ_CACHE tries the network first and falls back to cached data
        // only when the request fails.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }

    @Override
    public DeptChildNodeReq buildDeptChildRequest() {
        // The constructor argument is fixed, so every call asks for the same node.
        DeptChildNodeReq req = new DeptChildNodeReq("0");
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        return req;
    }
}
