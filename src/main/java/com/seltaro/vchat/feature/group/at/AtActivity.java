/*
 * Builds its screen in code as one ListView, filled from an AtGroupUserListReq for the intent's
 * groupId and showing one nick per row. A tap wraps that member's uid (as a string) and nick in an
 * AtMember, sets it as the result and finishes.
 */
package com.seltaro.vchat.feature.group.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.nortanex.httpclient.model.request.AtGroupUserListReq;
import com.nortanex.httpclient.model.response.AtGroupUserListResp;

import app.http.callback.TioCallback;
import app.member.model.AtMember;
import app.tio.ui.base.BaseActivity;
import lib.base.toast.ToastUtils;

/**
 * Picks the group member to mention: the result (code 16 to the fragment) carries the AtMember
 * under "data".
 */
public class AtActivity extends BaseActivity {
    /**
     * The caller's onActivityResult must check for this same code.
     */
    public static final int REQUEST_CODE = 16;

    public static void start(Fragment fragment, String groupId) {
        Intent intent = new Intent(fragment.getContext(), AtActivity.class);
        intent.putExtra("groupId", groupId);
        // Started through the fragment, so the result reaches the fragment's onActivityResult
        // rather than its activity's.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择提醒的人");
        listView = new ListView(this);
        setContentView(listView);
        new AtGroupUserListReq(getIntent().getStringExtra("groupId")).setCancelTag(this)
                .enqueue(new TioCallback<AtGroupUserListResp>() {
                    @Override
                    public void onTioSuccess(AtGroupUserListResp members) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AtActivity.this,
                                android.R.layout.simple_list_item_1);
                        // The response is itself iterable and indexable, and each row is added in
                        // its order, so row n shows members.get(n).
                        for (AtGroupUserListResp.List member : members) {
                            adapter.add(member.nick);
                        }
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            // position indexes the same response the adapter was filled from, so
                            // the nick the user tapped and the uid returned belong to one member.
                            AtGroupUserListResp.List member = members.get(position);
                            Intent data = new Intent();
                            data.putExtra("data", new AtMember(String.valueOf(member.uid), member.nick));
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        });
                    }

                    @Override
                    public void onTioError(String msg) {
                        // On failure the list stays empty and the activity stays open; Back then
                        // returns RESULT_CANCELED with no data.
                        ToastUtils.show(msg);
                    }
                });
    }
}
