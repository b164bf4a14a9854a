package app.group.members;

import app.base.ui.mvp.BaseView;

public interface GroupMemberView extends BaseView {
    /**
     * init() calls this before loadData().
     */
    void setupAdapter();

    void loadData();
}
