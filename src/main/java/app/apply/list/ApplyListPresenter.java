/*
 * Abstract presenter that binds the apply-list model to the apply-list view.
 */
package app.apply.list;

import lib.base.mvp.BasePresenter;

/**
 * desction: 申请列表
 */
public abstract class ApplyListPresenter extends BasePresenter<ApplyListModel, ApplyListView> {
    public ApplyListPresenter(ApplyListModel model, ApplyListView view) {
        super(model, view);
    }
}
