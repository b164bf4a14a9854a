/*
 * Keeps the selection in checkedUserIds, a list of uid strings owned by the adapter and separate
 * from the rows shown. setData swaps the rows and the keyword, while convert ticks each row whose
 * uid is in the list and highlights the keyword in its nick. A row tap toggles that uid and
 * reports the whole list to the listener.
 */
package com.seltaro.vchat.feature.group.invitemember.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.ApplyGroupFdListResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

import java.util.ArrayList;
import java.util.List;

import app.kit.base.util.TextHighlighter;
import lib.base.utils.StringUtils;

/**
 * Friends to invite, with a checkbox each; a tap toggles the friend, and the checked ids stay
 * across searches.
 */
public class InviteMemberAdapter extends BaseQuickAdapter<ApplyGroupFdListResp.Friend, BaseViewHolder> {
    /**
     * Holds each uid at most once, because the click handler adds a uid only after remove found it
     * absent.
     */
    public final List<String> checkedUserIds = new ArrayList<>();
    public String keyword;
    public OnCheckedChangeListener listener;

    public InviteMemberAdapter() {
        super(R.layout.tio_create_group_item);
        setOnItemClickListener((adapter, view, position) -> {
            String uid = String.valueOf(getData().get(position).uid);
            // remove returns false when the uid was absent, so one call both unchecks and decides
            // whether to check: tapping uid 7 adds "7", and tapping it again removes it.
            if (!checkedUserIds.remove(uid)) {
                checkedUserIds.add(uid);
            }
            // Only this row is rebound, and convert reads its new state from the list.
            notifyItemChanged(position);
            // The listener gets the live list itself, not a copy.
            if (listener != null) listener.onCheckedChange(checkedUserIds);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyGroupFdListResp.Friend item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        hiv_avatar.loadUrlRounded(item.avatar);
        helper.setText(R.id.tv_name, TextHighlighter.highlight(Color.parseColor("#FF4C94E8"), StringUtils.format(item.nick), keyword));
        helper.getView(R.id.tv_subtitle).setVisibility(View.GONE);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The box takes no clicks of its own, so a tap reaches the row's item click and the list
        // stays the only source of the check state.
        checkBox.setClickable(false);
        checkBox.setChecked(checkedUserIds.contains(String.valueOf(item.uid)));
    }

    public void setData(ApplyGroupFdListResp data, String keyword) {
        this.keyword = keyword;
        // Replaces the rows only; checkedUserIds is left as it is.
        setNewData(data);
    }

    public List<String> getCheckedUserIds() {
        return checkedUserIds;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(List<String> checkedUserIds);
    }
}
