package app.chat.client.feature.group.info.fragment.member;

import app.chat.client.feature.group.info.fragment.member.action.MemberActionButton;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nortanex.httpclient.model.response.GroupUserListResp;

/**
 * A tile of the group info grid: a member (type 1) or a button (type 2).
 */
public class MemberItem implements MultiItemEntity {
    public GroupUserListResp.GroupMember member;
    public MemberActionButton button;

    public MemberItem(GroupUserListResp.GroupMember member) {
        this.member = member;
    }

    public MemberItem(MemberActionButton button) {
        this.button = button;
    }

    @Override
    public int getItemType() {
        // Each constructor sets only one field. A non-null member makes type 1, and anything else
        // is type 2.
        return member != null ? 1 : 2;
    }
}
