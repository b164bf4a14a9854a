/*
 * Opens the group info screen for the group id carried in the "groupId" intent extra. A
 * GroupInfoPresenter loads invite info and hands back a fragment through showInviteResult, which
 * places it in the root layout. The presenter is detached when the activity is destroyed.
 */
package com.seltaro.vchat.feature.group.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.group.invite.mvp.GroupInfoPresenter;
import app.group.invite.mvp.GroupInfoView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;
import lib.base.fragment.BaseFragment;

public class GroupInfoActivity extends BaseActivity implements GroupInfoView {

    public GroupInfoPresenter presenter;

    public static void start(Context context, String groupId) {
        // Starting is skipped entirely when there is no context or the group id is empty.
        if (context == null || TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_info_activity);

        // The presenter is created after setContentView since it may call back into showInviteResult
        // and getTitleBar.
        presenter = new GroupInfoPresenter(this);
        presenter.loadInviteInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public MainTitleBar getTitleBar() {
        // The view is looked up on every call and never cached, so this returns null if the layout
        // has no titleBar.
        return findViewById(R.id.titleBar);
    }

    @Override
    public void showInviteResult(BaseFragment fragment) {
        fragment.setContainerId(R.id.ll_rootView);
        super.addFragment(fragment);
    }

    @Override
    public String getGroupId() {
        // Returns null if the activity was started without the extra.
        return getIntent().getStringExtra("groupId");
    }
}
