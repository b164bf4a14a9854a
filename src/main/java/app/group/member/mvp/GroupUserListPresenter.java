/*
 * Binds the member-list model to its view type for the presenters of the group member screen.
 */
package app.group.member.mvp;

import lib.base.mvp.BasePresenter;

public abstract class GroupUserListPresenter extends BasePresenter<GroupUserListModel, GroupUserListView> {
    public GroupUserListPresenter(GroupUserListModel model, GroupUserListView view) {
        super(model, view);
    }
}
