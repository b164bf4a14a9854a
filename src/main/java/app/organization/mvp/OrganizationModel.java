/*
 * Declares two request builders, one for the organization list and one for department child nodes;
 * the presenter fires both together.
 */
package app.organization.mvp;

import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.request.OrganzationReq;

import lib.base.mvp.BaseModel;

public abstract class OrganizationModel extends BaseModel {
    public abstract OrganzationReq buildOrganizationRequest();

    public abstract DeptChildNodeReq buildDeptChildRequest();
}
