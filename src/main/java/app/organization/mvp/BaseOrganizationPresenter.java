/*
 * Fixes the presenter base's type parameters to the organization model and organization view.
 */
package app.organization.mvp;

import lib.base.mvp.BasePresenter;

public abstract class BaseOrganizationPresenter extends BasePresenter<OrganizationModel, OrganizationView> {
    public BaseOrganizationPresenter(OrganizationModel model, OrganizationView view) {
        super(model, view);
    }
}
