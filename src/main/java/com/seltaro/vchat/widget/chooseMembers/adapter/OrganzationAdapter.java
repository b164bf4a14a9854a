/*
 * One level of the organisation tree as a vertical list. Each row is classed as a department or a
 * user. Users get a check box that reflects whether they are in the shared selected list;
 * departments get a fixed icon and no box. Membership is compared by id, so the check state
 * follows whatever the selected collection holds when a row is bound.
 */
package com.seltaro.vchat.widget.chooseMembers.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

/**
 * One level of the organisation: departments (a tap goes down) and users with a check box,
 * checked when they are among the selected ones.
 */
public class OrganzationAdapter extends BaseQuickAdapter<DeptChildNodeResp.DeptAndUser, BaseViewHolder> {
    /**
     * Selection shared with the caller. Rows read it only when they are bound, so a change shows
     * only after the affected rows are rebound.
     */
    public final DeptChildNodeResp selected;

    public OrganzationAdapter(RecyclerView recyclerView, DeptChildNodeResp selected) {
        super(R.layout.tio_create_group_item);
        this.selected = selected;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptChildNodeResp.DeptAndUser item) {
        CheckBox checkBox = helper.getView(R.id.checkBox);
        TioImageView avatar = helper.getView(R.id.hiv_avatar);
        // the presenter's rule: a department has no deptName and an objId
        boolean user = item.deptName != null || item.objId == null;
        checkBox.setVisibility(user ? View.VISIBLE : View.GONE);
        if (user) {
            helper.setText(R.id.tv_name, item.title != null ? item.title : item.nickName);
            helper.setText(R.id.tv_subtitle, item.deptName);
            avatar.loadAvatar(item.avatar);
            checkBox.setChecked(isSelected(item));
            // Registers the box as a child-click target, so the adapter's child-click listener
            // handles toggling.
            helper.addOnClickListener(R.id.checkBox);
        } else {
            helper.setText(R.id.tv_name, item.title);
            helper.setText(R.id.tv_subtitle, null);
            avatar.loadResource(R.drawable.avatar_department);
        }
    }

    private boolean isSelected(DeptChildNodeResp.DeptAndUser item) {
        // Identity is objId when present, otherwise userId. For example, an entry with a null
        // objId and userId "u1" matches a selected entry that resolves the same way to "u1".
        // Entries with neither id never match.
        String id = item.objId == null ? item.userId : item.objId;
        for (DeptChildNodeResp.DeptAndUser one : selected) {
            if (id != null && id.equals(one.objId == null ? one.userId : one.objId)) {
                return true;
            }
        }
        return false;
    }
}
