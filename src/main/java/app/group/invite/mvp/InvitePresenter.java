/*
 * Binds the invite model to the group-info view type for the presenters of this screen.
 */
package app.group.invite.mvp;

import lib.base.mvp.BasePresenter;

public abstract class InvitePresenter extends BasePresenter<InviteModel, GroupInfoView> {
    public InvitePresenter(InviteModel model, GroupInfoView view) {
        super(model, view);
    }
}
