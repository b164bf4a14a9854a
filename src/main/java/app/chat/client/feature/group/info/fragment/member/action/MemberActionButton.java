package app.chat.client.feature.group.info.fragment.member.action;

import com.scyc.vchat.R;

/**
 * The grid's action tile (the group's member operations).
 */
public class MemberActionButton {
    /**
     * Defaults that subclasses reassign in their constructors.
     */
    public int icon = R.drawable.ic_more;
    public String text = "管理";
}
