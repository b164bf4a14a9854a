/*
 * Base presenter for the group list that always uses the remote model.
 */
package app.group.mvp;

import lib.base.mvp.BasePresenter;

public abstract class GroupListPresenter
        extends BasePresenter<GroupListModel, GroupListView> {

    public GroupListPresenter(GroupListView view) {
        super(new GroupListRemoteModel(), view, true);
    }
}
