/*
 * Horizontal strip of chosen members. The adapter installs its own horizontal layout manager,
 * attaches itself to the given RecyclerView, and binds each entry's name and avatar.
 */
package com.seltaro.vchat.widget.chooseMembers.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

/**
 * The chosen members in a row; a tap takes one out.
 */
public class ChoosedMembersAdapter extends BaseQuickAdapter<DeptChildNodeResp.DeptAndUser, BaseViewHolder> {

    public ChoosedMembersAdapter(RecyclerView recyclerView) {
        super(R.layout.tio_member_list_item);
        // Constructing the adapter configures the list, so callers need only keep a reference to
        // the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptChildNodeResp.DeptAndUser item) {
        // title is shown when it is present; nickName is used only when title is null.
        helper.setText(R.id.tv_name, item.title != null ? item.title : item.nickName);
        ((TioImageView) helper.getView(R.id.hiv_avatar)).loadAvatar(item.avatar);
    }
}
