/*
 * Binds the invite-member model to its view type for the presenters of the invite-member screen.
 */
package app.group.invitemember.mvp;

import lib.base.mvp.BasePresenter;

public abstract class InviteMemberPresenter extends BasePresenter<InviteMemberModel, InviteMemberView> {
    public InviteMemberPresenter(InviteMemberModel model, InviteMemberView view) {
        super(model, view);
    }
}
