/*
 * Shows five labelled rows and lets the user tick any subset of them, starting from the string
 * list passed in under "reminds". onCreate reads that list and hands it to init. init ticks each
 * row whose label text equals an entry, then wires each row click to toggle its tick and add or
 * remove its label in the shared reminds list, so ticks and list change together. The last
 * remaining entry cannot be removed by a tap. Pressing back returns the list to the caller with
 * result code 11 and closes the screen.
 */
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
     * The caller's list itself, not a new one: the row listeners add to and remove from it in
     * place, and onBackPressed returns it.
     */
    public List<String> reminds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_value);

        ArrayList<String> arrayList = this.getIntent().getStringArrayListExtra("reminds");
        // The binding must be set before init, because init reads the label texts and the checks
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remind_value);
        init(arrayList);
    }

    public void init(List<String> arrayList) {
        reminds = arrayList;
        // Labels are read once from the layout's text, so list entries must equal the displayed
        // text exactly to tick a row, and the listeners below add and remove these captured
        // copies.
        String label1=(String) binding.label1.getText();
        String label2=(String) binding.label2.getText();
        String label3=(String) binding.label3.getText();
        String label4=(String) binding.label4.getText();
        String label5=(String) binding.label5.getText();
        // An entry that matches no label stays in the list but ticks nothing; a duplicate entry
        // just makes the same tick visible again.
        for (String s : arrayList) {
            if (s.equals(label1)) {
                binding.check1.setVisibility(View.VISIBLE);
            } else if(s.equals(label2)) {
                binding.check2.setVisibility(View.VISIBLE);
            }else if(s.equals(label3)) {
                binding.check3.setVisibility(View.VISIBLE);
            }else if(s.equals(label4)) {
                binding.check4.setVisibility(View.VISIBLE);
            }else if(s.equals(label5)) {
                binding.check5.setVisibility(View.VISIBLE);
            }
        }

        // Example: with reminds = [label1, label3], tapping row1 hides check1 and leaves [label3];
        // tapping row3 then does nothing, and tapping row1 again shows check1 and gives [label3,
        // label1].
        binding.row1.setOnClickListener(v -> {
            if (binding.check1.getVisibility() == View.VISIBLE) {
                // The guard counts every entry in the list, including ones that match no row, so
                // it only blocks the removal when the list holds exactly one entry.
                if(reminds.size() == 1){
                    return;
                }
                binding.check1.setVisibility(View.INVISIBLE);
                reminds.remove(label1);
                return;
            }
            binding.check1.setVisibility(View.VISIBLE);
            reminds.add(label1);
        });
        binding.row2.setOnClickListener(v -> {
            if (binding.check2.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check2.setVisibility(View.INVISIBLE);
                reminds.remove(label2);
                return;
            }
            binding.check2.setVisibility(View.VISIBLE);
            reminds.add(label2);
        });
        binding.row3.setOnClickListener(v -> {
            if (binding.check3.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check3.setVisibility(View.INVISIBLE);
                reminds.remove(label3);
                return;
            }
            binding.check3.setVisibility(View.VISIBLE);
            reminds.add(label3);
        });
        binding.row4.setOnClickListener(v -> {
            if (binding.check4.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check4.setVisibility(View.INVISIBLE);
                reminds.remove(label4);
                return;
            }
            binding.check4.setVisibility(View.VISIBLE);
            reminds.add(label4);
        });
        binding.row5.setOnClickListener(v -> {
            if (binding.check5.getVisibility() == View.VISIBLE) {
                if(reminds.size() == 1){
                    return;
                }
                binding.check5.setVisibility(View.INVISIBLE);
                reminds.remove(label5);
                return;
            }
            binding.check5.setVisibility(View.VISIBLE);
            reminds.add(label5);
        });


    }

    /**
     * The intent that started this screen is sent back with "reminds" replaced, so any other
     * extras the caller put in return unchanged; the cast holds because reminds came from
     * getStringArrayListExtra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = this.getIntent();
        intent.putStringArrayListExtra("reminds", (ArrayList<String>) reminds);
        this.setResult(11, intent);
        finish();
    }

}
