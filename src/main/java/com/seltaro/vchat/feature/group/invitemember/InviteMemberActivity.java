/*
 * Hosts the screen for inviting members to the group named by the "groupId" intent extra. It finds
 * its views and then wires the search box to the fragment's presenter. It creates
 * InviteMemberFragment, places it in the frame and gives its presenter the title bar's right text
 * view. Every text change sends the whole current text to requestApplyList.
 */
package com.seltaro.vchat.feature.group.invitemember;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.group.invitemember.ui.InviteMemberFragment;
import app.ui.events.TextWatcherAdapter;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;

public class InviteMemberActivity extends BaseActivity {

    public FrameLayout frameLayout;
    public EditText searchInput;
    public MainTitleBar titleBar;

    public InviteMemberFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_invite_member);
        initViews();
        // The watcher is attached before the fragment exists; it checks for null, so text changes
        // before initFragment are ignored.
        bindSearch();
        initFragment();
    }

    public final void initViews() {
        frameLayout = findViewById(R.id.frameLayout);
        searchInput = findViewById(R.id.et_input);
        titleBar = findViewById(R.id.titleBar);
    }

    public final void bindSearch() {
        searchInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s != null && fragment != null) {
                    String keyword = s.toString();
                    // Each keystroke triggers a new request with the full text, including an empty
                    // string once the box is cleared.
                    fragment.presenter.requestApplyList(keyword);
                }
            }
        });
    }

    public final void initFragment() {
        fragment = InviteMemberFragment.newInstance(getGroupId());
        fragment.setContainerId(frameLayout.getId());
        // The presenter uses the title bar's right text view as its invite button, so the
        // fragment's presenter must exist right after newInstance.
        fragment.presenter.setInviteButton(titleBar.getTvRight());
        addFragment(fragment);
    }

    public String getGroupId() {
        // Returns null when the extra is missing, and that null is then passed to newInstance.
        return getIntent().getStringExtra("groupId");
    }
}
