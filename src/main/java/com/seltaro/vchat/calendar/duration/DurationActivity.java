/*
 * Lets the user pick one of four preset durations, shown as text labels, or a custom option, and
 * returns the choice to the caller. The incoming time extra is matched against the four labels to
 * mark the current choice. Tapping a preset row marks that row, puts its label into the starting
 * intent under time, sets result code 11 and finishes. The fifth choice returns the literal custom
 * instead of a label.
 */
package com.seltaro.vchat.calendar.duration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.TimeSlotsBaseBinding;
import app.tio.ui.base.BaseActivity;

public class DurationActivity extends BaseActivity {

    public TimeSlotsBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duration_value);
        // The preselected value is read here but used only after the binding exists, because init
        // reads the labels from the bound views.
        String timeValue = getIntent().getStringExtra("time");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_duration_value);
        init(timeValue);
    }

    public void init(String timeValue) {
        // The starting intent is reused as the result, so any other extras it arrived with are
        // returned as well, while time is overwritten.
        Intent intent = getIntent();
        //选定时间初始化
        final String time0 = (String) binding.tvTime0.getText();
        final String time1 = (String) binding.tvTime1.getText();
        final String time2 = (String) binding.tvTime2.getText();
        final String time3 = (String) binding.tvTime3.getText();

        // When timeValue equals a label, only that label's point is shown. If timeValue is null or
        // matches no label, nothing changes and the layout's default visibility stays; equals is
        // called on the label, so a null timeValue does not throw.
        if (time0.equals(timeValue)) {
            binding.ivPoint0.setVisibility(View.VISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
        } else if (time1.equals(timeValue)) {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.VISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
        } else if (time2.equals(timeValue)) {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.VISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
        } else if (time3.equals(timeValue)) {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.VISIBLE);
        }

        // Each preset handler shows only its own point before finishing, then returns its label
        // under time with result code 11.
        binding.rlTime0.setOnClickListener(view -> {
            binding.ivPoint0.setVisibility(View.VISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
            intent.putExtra("time", time0);
            setResult(11, intent);
            finish();
        });
        binding.rlTime1.setOnClickListener(view -> {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.VISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
            intent.putExtra("time", time1);
            setResult(11, intent);
            finish();
        });

        binding.rlTime2.setOnClickListener(view -> {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.VISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
            intent.putExtra("time", time2);
            setResult(11, intent);
            finish();
        });

        binding.rlTime3.setOnClickListener(view -> {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.VISIBLE);
            intent.putExtra("time", time3);
            setResult(11, intent);
            finish();
        });
        // The fifth option hides every point and returns the literal custom, so the result carries
        // no duration label.
        binding.tvTime4.setOnClickListener(view -> {
            binding.ivPoint0.setVisibility(View.INVISIBLE);
            binding.ivPoint1.setVisibility(View.INVISIBLE);
            binding.ivPoint2.setVisibility(View.INVISIBLE);
            binding.ivPoint3.setVisibility(View.INVISIBLE);
            intent.putExtra("time", "custom");
            setResult(11, intent);
            finish();
        });
    }
}
