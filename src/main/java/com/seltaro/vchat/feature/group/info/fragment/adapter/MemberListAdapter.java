/*
 * Fills a five-column grid that previews group members, with member cells (type 1) and button
 * cells (type 2). setMembers caps the grid at 15 cells, three rows. With the group button shown,
 * it holds 13 members, the invite placeholder and the action button. With only invite rights, it
 * holds 14 members and the placeholder. With neither, it holds 15 members.
 */
package com.seltaro.vchat.feature.group.info.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.client.feature.group.info.fragment.member.MemberItem;
import app.chat.client.feature.group.info.fragment.member.action.AddMemberPlaceholder;
import app.chat.client.feature.group.info.fragment.member.action.MemberActionButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.nortanex.uikit.widget.TioImageView;

import lib.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseMultiItemQuickAdapter<MemberItem, BaseViewHolder> {

    public MemberListAdapter(List<MemberItem> data, RecyclerView recyclerView) {
        super(data);
        // convert switches on these same view type codes, so the two must stay in step.
        addItemType(1, R.layout.tio_member_list_item);
        addItemType(2, R.layout.tio_member_list_item_btn);
        // The constructor installs the grid and attaches itself, so creating the adapter is enough
        // to show it.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MemberItem item) {
        // Type 1 reads item.member and type 2 reads item.button; any other type is left unbound.
        int type = baseViewHolder.getItemViewType();

        switch (type) {
            case 1:
                TioImageView iv_avatar = baseViewHolder.getView(R.id.hiv_avatar);
                TextView tv_name = baseViewHolder.getView(R.id.tv_name);

                iv_avatar.loadUrlRounded(item.member.avatar);
                tv_name.setText(StringUtils.format(item.member.nick));
                break;
            case 2:
                ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
                TextView tv_btn = baseViewHolder.getView(R.id.tv_btn);

                iv_icon.setImageResource(item.button.icon);
                tv_btn.setText(item.button.text);
                break;
            default:
                break;
        }
    }

    public void setMembers(
            boolean isGroupButtonVisible,
            GroupUserListResp resp,
            boolean hasInviteRight) {
        List<MemberItem> items = new ArrayList<>();

        // 群成员
        List<GroupUserListResp.GroupMember> members = resp.list;
        // The base cap is 14 when the action button takes a cell, and 15 otherwise.
        int maxMemberCount = isGroupButtonVisible ? 14 : 15;
        if (isGroupButtonVisible || hasInviteRight) {
            // One more cell is kept free for the invite placeholder, which is added under the same
            // condition below.
            maxMemberCount--;
        }
        // When the group has fewer members than the cap, all of them are shown; for example, 6
        // members under a cap of 13 gives 6 cells.
        maxMemberCount = Math.min(maxMemberCount, members.size());
        List<GroupUserListResp.GroupMember> memberRestrict = members.subList(0, maxMemberCount);
        for (GroupUserListResp.GroupMember member : memberRestrict) {
            items.add(new MemberItem(member));
        }

        // 邀请按钮
        if (isGroupButtonVisible || hasInviteRight) {
            items.add(new MemberItem(new AddMemberPlaceholder()));
        }

        if (isGroupButtonVisible) {
            // The action button always comes last, after the placeholder.
            items.add(new MemberItem(new MemberActionButton()));
        }


        setNewData(items);
    }
}
