/*
 * Ends the loading indicator, supplies the group id and shows the member total.
 */
package app.group.member.mvp;

import lib.base.mvp.BaseView;

public interface GroupUserListView extends BaseView {
    void hideLoading();

    String getGroupId();

    void setTotalCount(int totalRow);
}
