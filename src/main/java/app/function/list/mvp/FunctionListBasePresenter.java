/*
 * Presenter base tying the function list model to its view through the base's two-argument
 * constructor.
 */
package app.function.list.mvp;

import lib.base.mvp.BasePresenter;

public abstract class FunctionListBasePresenter
        extends BasePresenter<FunctionListModel, FunctionListView> {
    public FunctionListBasePresenter(FunctionListModel model, FunctionListView view) {
        super(model, view);
    }
}
