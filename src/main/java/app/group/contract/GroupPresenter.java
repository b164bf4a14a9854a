/*
 * Base presenter tying GroupApi to GroupView; subclasses supply init to start their work.
 */
package app.group.contract;

import lib.base.mvp.BasePresenter;

public abstract class GroupPresenter extends BasePresenter<GroupApi, GroupView> {
    public GroupPresenter(GroupApi baseApi, GroupView baseView) {
        super(baseApi, baseView);
    }

    public abstract void init();
}
