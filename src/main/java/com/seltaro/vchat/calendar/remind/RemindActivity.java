package com.seltaro.vchat.calendar.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.databinding.TimelineBaseBinding;
import app.tio.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒设置
 */
public class RemindActivity extends BaseActivity {

    public TimelineBaseBinding binding;
    /**
     * Selected reminder labels; the same list object received in the intent, edited in place by
     * the row taps and returned on back.
     */
    public List<String> reminds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_value);

        ArrayList<String> arrayList = this.getIntent().getStringArrayListExtra("reminds");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remind_value);
        init(arrayList);
    }

    /**
     * Marks each incoming label whose text matches a row label, then wires taps to toggle rows
     * while keeping at least one reminder selected.
     */
    public void init(List<String> arrayList) {
        reminds = arrayList;
        // Row labels are read back from the layout, so the strings exchanged with the caller must
        // match the label text exactly.
        String rOne=(String) binding.label1.getText();
        String rTwo=(String) binding.label2.getText();
        String rThree=(String) binding.label3.getText();
        String rFour=(String) binding.label4.getText();
        String rFive=(String) binding.label5.getText();
        // A null extra throws here; strings matching no row label stay in the list but show no
        // check.
        for (String s : arrayList) {
            if (s.equals(rOne)) {
                binding.check1.setVisibility(View.VISIBLE);
            } else if(s.equals(rTwo)) {
                binding.check2.setVisibility(View.VISIBLE);
            }else if(s.equals(rThree)) {
                binding.check3.setVisibility(View.VISIBLE);
            }else if(s.equals(rFour)) {
                binding.check4.setVisibility(View.VISIBLE);
            }else if(s.equals(rFive)) {
                binding.check5.setVisibility(View.VISIBLE);
            }
        }

        binding.row1.setOnClickListener(v -> {
            if (binding.check1.getVisibility() == View.VISIBLE) {
                // Refuses to clear the last checked row, so the returned list never goes from one
                // entry to none by tapping.
                if(reminds.size() == 1){
                    return;
                }
                binding.check1.setVisibility(View.INVISIBLE);
                // remove(Object) drops only the first equal entry, so a duplicate label sent in by
                // the caller survives one untick.
                reminds.remove(rOne);
                return;
            }
            binding.check1.setVisibility(View.VISIBLE);
            reminds.add(rOne);
        });
        binding.row2.setOnClickListener(v -> {
            if (binding.check2.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check2.setVisibility(View.INVISIBLE);
                reminds.remove(rTwo);
                return;
            }
            binding.check2.setVisibility(View.VISIBLE);
            reminds.add(rTwo);
        });
        binding.row3.setOnClickListener(v -> {
            if (binding.check3.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check3.setVisibility(View.INVISIBLE);
                reminds.remove(rThree);
                return;
            }
            binding.check3.setVisibility(View.VISIBLE);
            reminds.add(rThree);
        });
        binding.row4.setOnClickListener(v -> {
            if (binding.check4.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check4.setVisibility(View.INVISIBLE);
                reminds.remove(rFour);
                return;
            }
            binding.check4.setVisibility(View.VISIBLE);
            reminds.add(rFour);
        });
        binding.row5.setOnClickListener(v -> {
            if (binding.check5.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check5.setVisibility(View.INVISIBLE);
                reminds.remove(rFive);
                return;
            }
            binding.check5.setVisibility(View.VISIBLE);
            reminds.add(rFive);
        });


    }

    @Override
    public void onBackPressed() {
        Intent intent = this.getIntent();
        intent.putStringArrayListExtra("reminds", (ArrayList<String>) reminds);
        this.setResult(11, intent);
        finish();
    }

}
