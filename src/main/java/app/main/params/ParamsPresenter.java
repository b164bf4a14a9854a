/*
 * Abstract presenter base binding ParamsModel to ParamsView, passing through the flag for whether
 * the view is kept.
 */
package app.main.params;

import lib.base.mvp.BasePresenter;

public abstract class ParamsPresenter extends BasePresenter<ParamsModel, ParamsView> {
    public ParamsPresenter(ParamsModel model, ParamsView view, boolean isKeepView) {
        super(model, view, isKeepView);
    }
}
