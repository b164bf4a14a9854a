/*
 * On init, asks the view to set up its adapter first, then load data.
 */
package app.group.members;

public class GroupMemberPresenter extends GroupMemberBasePresenter {
    public GroupMemberPresenter(GroupMemberView v) {
        super(v);
    }

    public void init() {
        getView().setupAdapter();
        getView().loadData();
    }
}
