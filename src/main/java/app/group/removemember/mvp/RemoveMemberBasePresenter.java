package app.group.removemember.mvp;

import app.base.ui.mvp.BasePresenter;

/**
 * Ties the presenter base to the remove-member model and view types.
 */
public abstract class RemoveMemberBasePresenter extends BasePresenter<RemoveMemberModel, RemoveMemberView> {
    public RemoveMemberBasePresenter(RemoveMemberModel m, RemoveMemberView v) {
        super(m, v);
    }
}
