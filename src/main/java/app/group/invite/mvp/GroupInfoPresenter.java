/*
 * Builds an invite fragment for the view's group id and hands it back to the view to show.
 */
package app.group.invite.mvp;

import app.group.invite.ui.InviteUtils;

public class GroupInfoPresenter extends InvitePresenter {
    public GroupInfoPresenter(GroupInfoView view) {
        super(new InviteModelImpl(), view);
    }

    public void loadInviteInfo() {
        getView().showInviteResult(InviteUtils.newFragment(getView().getGroupId()));
    }
}
