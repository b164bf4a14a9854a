/*
 * Fixes the presenter base's type parameters to the add-location model and the location view.
 */
package app.location.mvp;

import lib.base.mvp.BasePresenter;

public abstract class BaseLocationPresenter extends BasePresenter<AddUserLocationModel, LocationView> {
    public BaseLocationPresenter(AddUserLocationModel model, LocationView view) {
        super(model, view);
    }
}
