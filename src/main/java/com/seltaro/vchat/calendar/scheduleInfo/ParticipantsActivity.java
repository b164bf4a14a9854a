/*
 * Lists the users of a schedule that is passed in as a serializable extra, one row per user,
 * through ParticipantsAdapter. start builds the intent and does nothing on a null context;
 * onCreate reads the object back under the same "schedules" key and fills the list when it has at
 * least one user.
 */
package com.seltaro.vchat.calendar.scheduleInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.calendar.scheduleInfo.adapter.ParticipantsAdapter;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import app.databinding.RecyclerTitleBaseBinding;
import app.tio.ui.base.BaseActivity;

public class ParticipantsActivity extends BaseActivity {

    public RecyclerTitleBaseBinding binding;
    public ParticipantsAdapter adapter;
    public ScheduleResp schedules;

    public static void start(
            Context context,
            ScheduleResp schedules
    ) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ParticipantsActivity.class);
        // ScheduleResp is put as a Serializable extra; onCreate casts getSerializableExtra back to
        // ScheduleResp using this same key.
        intent.putExtra("schedules", schedules);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participants_list);
        binding = DataBindingUtil.setContentView(this, R.layout.participants_list);
        schedules = (ScheduleResp) getIntent().getSerializableExtra("schedules");
        // With zero users no adapter is created or attached, so the recycler view shows nothing.
        if(schedules.users.size()>0) {
            adapter = new ParticipantsAdapter(binding.recyclerView);
            adapter.setNewData(schedules.users);
        }
    }

}
