package app.group.invite.ui;

import lib.base.fragment.BaseFragment;

/**
 * Builds the group info screen's content for a group.
 */
public class InviteUtils {
    /**
     * Returns GroupInfoFragment's own instance for the id; this class adds nothing to it.
     */
    public static BaseFragment newFragment(String groupId) {
        return GroupInfoFragment.newInstance(groupId);
    }
}
