/*
 * Shows schedule participants in a vertical list, one participants_item row per ScheduleResp.User.
 * As with the file adapter, the constructor sets a LinearLayoutManager and attaches itself to the
 * RecyclerView. convert writes the formatted user name and turns the dqzt code into one of three
 * fixed status texts, or an empty one.
 */
package com.seltaro.vchat.calendar.scheduleInfo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import lib.base.utils.StringUtils;

import java.util.List;

public class ParticipantsAdapter extends BaseQuickAdapter<ScheduleResp.User, BaseViewHolder> {

    public ParticipantsAdapter(RecyclerView recyclerView) {
        // The constructor attaches the adapter to the view, so after creation only setNewData is
        // needed to fill the list.
        super(R.layout.participants_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    public void setNewData(@Nullable List<ScheduleResp.User> data) {
        // Delegates unchanged to BaseQuickAdapter, which replaces all rows at once.
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, ScheduleResp.User item) {
        TextView text = helper.getView(R.id.user_name);
        // The name is set on every bind, so a recycled row never keeps the previous user's name.
        text.setText(StringUtils.format(item.userName));
        TextView status = helper.getView(R.id.user_statu);
        // Constant first so a null dqzt matches no branch; any value other than "-1", "0" or "1"
        // shows no status, not the recycled row's.
        if("-1".equals(item.dqzt))
            status.setText("已拒绝");
        else if("0".equals(item.dqzt))
            status.setText("未接受");
        else if("1".equals(item.dqzt))
            status.setText("已接受");
        else
            status.setText("");
    }
}
