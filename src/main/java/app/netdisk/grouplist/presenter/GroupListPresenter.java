/*
 * Binds the group-list model and view types to the base presenter's shared constructor.
 */
package app.netdisk.grouplist.presenter;

import lib.base.mvp.BasePresenter;

public abstract class GroupListPresenter extends BasePresenter<GroupListModel, GroupListView> {

    public GroupListPresenter(GroupListModel model, GroupListView view) {
        super(model, view);
    }
}
