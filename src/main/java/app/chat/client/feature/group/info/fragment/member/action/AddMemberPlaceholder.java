/*
 * The invite tile replaces the parent's default icon and label in its constructor.
 */
package app.chat.client.feature.group.info.fragment.member.action;

import com.scyc.vchat.R;

/**
 * The grid's invite tile.
 */
public class AddMemberPlaceholder extends MemberActionButton {
    public AddMemberPlaceholder() {
        icon = R.drawable.ic_add;
        text = "邀请";
    }
}
