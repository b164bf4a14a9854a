/*
 * Loads organization data for the organization view. init sets up the view and then starts two
 * independent requests. Each success is handed to its own view method, and each failure shows the
 * error text as a toast.
 */
package app.organization.mvp;

import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.httpclient.model.response.OrganzationResp;

import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class OrganizationPresenter extends BaseOrganizationPresenter {

    public OrganizationPresenter(OrganizationView view) {
        super(new OrganizationModelImpl(), view);
    }

    public void loadData() {
        // The two requests run in parallel with no ordering between them, so either response may
        // reach the view first.
        getModel().buildOrganizationRequest().enqueue(new TioCallback<OrganzationResp>() {
            @Override
            public void onTioSuccess(OrganzationResp response) {
                getView().showOrganization(response);
            }

            @Override
            public void onTioError(String error) {
                ToastUtils.show(error);
            }
        });

        // A failure here does not affect the organization request above; each callback handles
        // only its own response.
        getModel().buildDeptChildRequest().enqueue(new TioCallback<DeptChildNodeResp>() {
            @Override
            public void onTioSuccess(DeptChildNodeResp response) {
                getView().showDeptChildren(response);
            }

            @Override
            public void onTioError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Views are set up before loading, so click listeners and icons exist before any response
     * fills them.
     */
    public void init() {
        getView().initViews();
        loadData();
    }
}
