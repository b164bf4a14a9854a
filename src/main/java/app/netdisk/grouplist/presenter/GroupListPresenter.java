package app.netdisk.grouplist.presenter;

import g.q.j.e.b;

/**
 * Binds the group list model and view types together.
 */
public abstract class GroupListPresenter extends b<GroupListModel, GroupListView> {

    public GroupListPresenter(GroupListModel model, GroupListView view) {
        super(model, view);
    }
}
