/*
 * Single-choice picker over six labelled rows. onCreate reads the current value from the "time"
 * extra, and init ticks the row whose label text equals it and hides the other ticks. If nothing
 * matches, every tick keeps the visibility set in the layout. A tap on a row ticks it, writes its
 * label into the starting intent under "time", sets result code 11 and finishes at once, so each
 * tap is a final choice. Leaving by back without a tap sets no result here.
 */
package com.seltaro.vchat.calendar.repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.databinding.FullTimelineBaseBinding;
import app.tio.ui.base.BaseActivity;

/**
 * 重复设置
 */
public class RepeatActivity extends BaseActivity{
    /**
     * Set in onCreate before init runs, because init reads the label texts and the checks through
     * it.
     */
    public FullTimelineBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_value);

        String time = this.getIntent().getStringExtra("time");
        // Must be assigned before init, which dereferences binding straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repeat_value);
        init(time);
    }

    public void init(String time) {
        // The starting intent doubles as the result intent, so the caller gets back its own extras
        // with "time" overwritten by the chosen label.
        Intent intent = this.getIntent();
        // Label texts are captured once here, and each click lambda returns its captured copy, so
        // the value sent back is exactly the text the row showed when init ran.
        String label1=(String) binding.label1.getText();
        String label2=(String) binding.label2.getText();
        String label3=(String) binding.label3.getText();
        String label4=(String) binding.label4.getText();
        String label5=(String) binding.label5.getText();
        String label6=(String) binding.label6.getText();
        // Calling equals on the label keeps a null time harmless: no branch matches and no tick
        // changes. Example: a time equal to label3's text leaves only check3 visible.
        if(label1.equals(time)) {
            binding.check1.setVisibility(View.VISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
        }else if(label2.equals(time)) {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.VISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
        }else if(label3.equals(time)) {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.VISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
        }else if(label4.equals(time)) {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.VISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
        }else if(label5.equals(time)) {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.VISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
        }else if(label6.equals(time) ){
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.VISIBLE);
        }
        // Each listener ends in finish(), so the tick changes it makes are seen only briefly; what
        // the caller receives is the label in the intent, not the tick state.
        binding.row1.setOnClickListener(v -> {
            binding.check1.setVisibility(View.VISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            // Writing into the same intent object each time is fine here, since the activity
            // finishes after the first tap and only one label is ever returned.
            intent.putExtra("time", label1);
            this.setResult(11, intent);
            finish();
        });
        binding.row2.setOnClickListener(v -> {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.VISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            intent.putExtra("time", label2);
            this.setResult(11, intent);
            finish();
        });
        binding.row3.setOnClickListener(v -> {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.VISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            intent.putExtra("time", label3);
            this.setResult(11, intent);
            finish();
        });
        binding.row4.setOnClickListener(v -> {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.VISIBLE);
            intent.putExtra("time", label4);
            this.setResult(11, intent);
            finish();
        });
        binding.row5.setOnClickListener(v -> {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.VISIBLE);
            binding.check6.setVisibility(View.INVISIBLE);
            intent.putExtra("time", label5);
            this.setResult(11, intent);
            finish();
        });
        binding.row6.setOnClickListener(v -> {
            binding.check1.setVisibility(View.INVISIBLE);
            binding.check2.setVisibility(View.INVISIBLE);
            binding.check3.setVisibility(View.INVISIBLE);
            binding.check4.setVisibility(View.INVISIBLE);
            binding.check5.setVisibility(View.INVISIBLE);
            binding.check6.setVisibility(View.VISIBLE);
            intent.putExtra("time", label6);
            this.setResult(11, intent);
            finish();
        });
    }


}
