/*
 * Shows calendar entries as rows of a vertical list. The constructor attaches a linear layout
 * manager and this adapter to the given RecyclerView. Each row shows the calendar name and an
 * operation icon, and taps on that icon are reported as child clicks.
 */
package com.seltaro.vchat.calendar.calendarList.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;

import app.prefs.UserPrefs;

import java.util.List;

public class CalendarListAdapter extends BaseQuickAdapter<AllCalendarResp.CalendarList, BaseViewHolder> {
    /**
     * Building the adapter is enough to wire it, so callers do not set it on the view themselves.
     */
    public CalendarListAdapter(RecyclerView recyclerView) {
        super(R.layout.calendar_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    public void setNewData(List<AllCalendarResp.CalendarList> data) {
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllCalendarResp.CalendarList item) {
        // Registering the icon sends taps on it to the item-child click listener instead of the
        // row click listener.
        helper.addOnClickListener(R.id.iv_operation);
        TextView name = helper.getView(R.id.calendar_name);
        name.setText(item.cName);
        // Only calendars whose userId equals the stored user id keep the operation icon; a null
        // item.userId makes this comparison throw.
        if (!item.userId.equals(UserPrefs.getUserId())) {
            helper.getView(R.id.iv_operation).setVisibility(View.INVISIBLE);
        }
    }
}
