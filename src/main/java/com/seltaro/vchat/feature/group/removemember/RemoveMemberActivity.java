/*
 * Puts RemoveMemberFragment for the intent's groupId into frameLayout of the tio_invite_member
 * layout, and sends every edit of the search box to fragment.loadMembers.
 */
package com.seltaro.vchat.feature.group.removemember;

import android.os.Bundle;
import android.widget.EditText;

import com.scyc.vchat.R;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

import app.group.removemember.RemoveMemberFragment;
import app.tio.ui.base.BaseActivity;
import app.ui.events.TextWatcherAdapter;

/**
 * Hosts RemoveMemberFragment (extra "groupId") under a search box that filters the members by
 * nick.
 */
public class RemoveMemberActivity extends BaseActivity {
    public RemoveMemberFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_invite_member);
        ((MainTitleBar) findViewById(R.id.titleBar)).setTitle("移除成员");
        // A missing extra gives a null groupId.
        fragment = RemoveMemberFragment.newInstance(getIntent().getStringExtra("groupId"));
        fragment.setContainerId(R.id.frameLayout);
        addFragment(fragment);
        EditText searchInput = findViewById(R.id.et_input);
        searchInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the box's whole current text; clearing the box
                // passes an empty string.
                fragment.loadMembers(s.toString());
            }
        });
    }
}
