/*
 * Lists pending friend applies in views built in code. The presenter loads them and calls
 * showApplyList, which rebuilds the rows. Accepting goes through the presenter, and its
 * showDealResult drops that entry from the kept list and rebuilds. Loading shows a shared dialog.
 */
package com.seltaro.vchat.feature.user.applylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortanex.httpclient.model.response.ApplyListResp;
import com.nortanex.httpclient.model.response.DealApplyResp;

import app.apply.list.ApplyListPresenterImpl;
import app.apply.list.ApplyListView;
import app.tio.ui.base.BaseActivity;
import app.ui.dialog.LoadingDialog;

/**
 * 好友申请: one row per pending apply (nick and greeting, tap opens the user), its button accepts it.
 */
public class ApplyListActivity extends BaseActivity implements ApplyListView {
    public ApplyListPresenterImpl presenter;
    public LinearLayout rows;
    /**
     * Holds the list last shown, so a later accept can remove its entry and redraw.
     */
    public ApplyListResp applies = new ApplyListResp();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows);
        setContentView(scrollView);
        presenter = new ApplyListPresenterImpl(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showApplyList(ApplyListResp resp) {
        applies = resp;
        // Rows are rebuilt from scratch on each call, so row positions match the current list
        // indexes.
        rows.removeAllViews();
        for (int i = 0; i < resp.size(); i++) {
            ApplyListResp.Data data = resp.get(i);
            LinearLayout row = new LinearLayout(this);
            // aligned on the first line's baseline, the greeting would hang below the row
            row.setBaselineAligned(false);
            TextView text = new TextView(this);
            text.setText(data.nick + "\n" + data.greet);
            text.setOnClickListener(v -> presenter.openUserDetail(data));
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            Button accept = new Button(this);
            accept.setText("同意");
            // Copied into an effectively final local for the lambda; it is the index at the time
            // the rows were built.
            int position = i;
            accept.setOnClickListener(v -> presenter.dealApply(String.valueOf(data.uid), String.valueOf(data.id), position, v));
            row.addView(accept);
            rows.addView(row);
        }
    }

    @Override
    public void showDealResult(DealApplyResp resp, int position) {
        // Removing shifts later entries up: accepting index 1 of 3 moves the old index 2 to 1, and
        // the rebuild gives its button that new index.
        applies.remove(position);
        showApplyList(applies);
    }
}
