/*
 * Passes a caller-supplied model and view to the shared base presenter, typed for member removal.
 */
package app.group.removemember.mvp;

import lib.base.mvp.BasePresenter;

public abstract class RemoveMemberBasePresenter extends BasePresenter<RemoveMemberModel, RemoveMemberView> {
    public RemoveMemberBasePresenter(RemoveMemberModel m, RemoveMemberView v) {
        super(m, v);
    }
}
