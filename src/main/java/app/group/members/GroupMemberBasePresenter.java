/*
 * Hands a fresh GroupMemberModel and the given view to the shared base presenter.
 */
package app.group.members;

import lib.base.mvp.BasePresenter;

public abstract class GroupMemberBasePresenter extends BasePresenter<GroupMemberModel, GroupMemberView> {
    public GroupMemberBasePresenter(GroupMemberView v) {
        super(new GroupMemberModel(), v);
    }
}
