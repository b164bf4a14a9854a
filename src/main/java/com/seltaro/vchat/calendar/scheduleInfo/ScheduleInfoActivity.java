/*
 * Schedule detail screen that passes all its work to ActivityScheduleInfoPresenter. start packs
 * the schedule id, a name and the edit flag into the intent under "s_id", "cName" and "flag".
 * onCreate reads them back, builds the presenter with this view and the binding, then calls init.
 * onDestroy calls detachView on the presenter made in onCreate.
 */
package com.seltaro.vchat.calendar.scheduleInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltaro.vchat.calendar.scheduleInfo.mvp.ActivityScheduleInfoContract;
import com.seltaro.vchat.calendar.scheduleInfo.mvp.ActivityScheduleInfoPresenter;
import com.scyc.vchat.R;

import app.databinding.ScheduleDetailBindingBase;
import app.tio.ui.base.BaseActivity;

/**
 * 日程详情
 */
public class ScheduleInfoActivity extends BaseActivity implements ActivityScheduleInfoContract.View {

    public ActivityScheduleInfoPresenter presenter;
    public ScheduleDetailBindingBase binding;

    /**
     * A null context silently starts nothing; canEdit is boxed, so passing null stores no boolean and
     * the receiver falls back to true.
     */
    public static void start(
            Context context,
            String scheduleId,
            String cName,
            Boolean canEdit
    ) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ScheduleInfoActivity.class);
        intent.putExtra("s_id", scheduleId);
        intent.putExtra("cName", cName);
        intent.putExtra("flag", canEdit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_info);
        // The binding has to exist before the presenter is built, because it is handed to the
        // presenter constructor.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_info);
        String scheduleId = getIntent().getStringExtra("s_id");
        String cName = getIntent().getStringExtra("cName");
        // The primitive result of getBooleanExtra is boxed into the Boolean the presenter
        // constructor takes, so canEdit here is never null.
        Boolean canEdit = getIntent().getBooleanExtra("flag",true);
        presenter = new ActivityScheduleInfoPresenter(this, binding,scheduleId,cName,canEdit);
        // presenter is assigned before init runs, so once onCreate gets this far onDestroy finds a
        // non-null presenter to detach.
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the presenter created in onCreate.
        presenter.detachView();
    }


}
