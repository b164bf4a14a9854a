/*
 * Callbacks the presenter drives: adapter setup first, then data loading.
 */
package app.group.members;

import lib.base.mvp.BaseView;

public interface GroupMemberView extends BaseView {
    void setupAdapter();

    void loadData();
}
