/*
 * Binds each GroupMember row to tio_transfer_group_item: the avatar loads rounded and the nick
 * goes through StringUtils.format. The layout's subtitle view is hidden.
 */
package com.seltaro.vchat.feature.group.member.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

import lib.base.utils.StringUtils;

/**
 * A group's members: avatar and nick.
 */
public class GroupMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.tio_transfer_group_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        hiv_avatar.loadUrlRounded(item.avatar);
        helper.setText(R.id.tv_name, StringUtils.format(item.nick));
        // Hidden on every bind, because recycled rows pass through convert again.
        helper.getView(R.id.tv_subtitle).setVisibility(View.GONE);
    }
}
