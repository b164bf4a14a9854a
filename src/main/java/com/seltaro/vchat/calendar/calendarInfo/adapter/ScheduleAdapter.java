package com.seltaro.vchat.calendar.calendarInfo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;

import java.util.Arrays;
import java.util.List;

/**
 * Lists schedule entries encoded as underscore-separated strings.
 */
public class ScheduleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScheduleAdapter(RecyclerView recyclerView) {
        super(R.layout.schedule_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    public void setNewData(List<String> data) {
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Expected layout is at least four fields: [0] unused, [1] start time, [2] end time, [3]
        // title, last = status. For example, "x_09:00:00_10:30:00_Meeting_Done" gives "09:00  -
        // 10:30", "Meeting" and "Done". A title with underscores spans the fields between [3] and
        // the status, and fewer than four fields throws.
        String[] schedule = item.split("_");
        // Cutting at the last ':' drops the seconds. A time with no ':' throws, since lastIndexOf
        // returns -1.
        String startTime = schedule[1].substring(0,schedule[1].lastIndexOf(":"));
        String endTime= schedule[2].substring(0,schedule[2].lastIndexOf(":"));
        String timeRange=startTime+"  -  "+endTime;
        String title=String.join("_", Arrays.copyOfRange(schedule, 3, schedule.length - 1));
        String status=schedule[schedule.length-1];

        TextView timeView = helper.getView(R.id.schedule_time); // 时间
        TextView titleView = helper.getView(R.id.schedule_title);
        TextView statusView = helper.getView(R.id.schedule_statu);
        timeView.setText(timeRange);
        titleView.setText(title);
        statusView.setText(status);
    }
}
