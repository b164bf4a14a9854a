/*
 * Binds each member row and compares the row's uid, as a string, with UserPrefs.getUserId() to
 * hide the remove button on the user's own row. Button taps go to the child-click listener the
 * owner sets on this adapter.
 */
package com.seltaro.vchat.feature.group.removemember.fragment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

import app.prefs.UserPrefs;
import lib.base.utils.StringUtils;

/**
 * A group's members, each with a remove button (a child click); the user's own row has none.
 */
public class RemoveMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {
    public RemoveMemberAdapter() {
        super(R.layout.tio_remove_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        hiv_avatar.loadUrlRounded(item.avatar);
        helper.setText(R.id.tv_name, StringUtils.format(item.nick));
        // The uid is turned into a string so it can be compared, so user id 15 matches "15"; a
        // null stored id matches no row.
        boolean self = String.valueOf(item.uid).equals(UserPrefs.getUserId());
        // Both branches set the visibility, because a recycled row that was the user's would
        // otherwise keep its button hidden.
        helper.getView(R.id.tv_btn).setVisibility(self ? View.GONE : View.VISIBLE);
        // Registered on every row, including the user's own, where the button is hidden and takes
        // no taps.
        helper.addOnClickListener(R.id.tv_btn);
    }
}
