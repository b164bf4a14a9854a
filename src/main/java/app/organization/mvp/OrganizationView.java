/*
 * Receives the two organization responses separately, and initViews is called before either
 * arrives.
 */
package app.organization.mvp;

import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.httpclient.model.response.OrganzationResp;

import lib.base.mvp.BaseView;

public interface OrganizationView extends BaseView {
    void showDeptChildren(DeptChildNodeResp data);

    void showOrganization(OrganzationResp data);

    void initViews();
}
