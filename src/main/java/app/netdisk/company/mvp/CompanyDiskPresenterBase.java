/*
 * Abstract presenter base binding CompanyDiskModel to CompanyDiskView through the generic
 * presenter constructor.
 */
package app.netdisk.company.mvp;

import lib.base.mvp.BasePresenter;

public abstract class CompanyDiskPresenterBase extends BasePresenter<CompanyDiskModel, CompanyDiskView> {
    public CompanyDiskPresenterBase(CompanyDiskModel model, CompanyDiskView view) {
        super(model, view);
    }
}
