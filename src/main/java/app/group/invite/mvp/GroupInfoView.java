/*
 * Supplies the group id and shows the fragment the presenter returns.
 */
package app.group.invite.mvp;

import lib.base.fragment.BaseFragment;
import lib.base.mvp.BaseView;

public interface GroupInfoView extends BaseView {
    String getGroupId();

    void showInviteResult(BaseFragment fragment);
}
