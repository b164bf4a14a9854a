/*
 * Opens the screen for handing group ownership to another member; start stores the group id in the
 * intent, and onCreate reads it back and passes it on to the fragment.
 */
package com.seltaro.vchat.feature.group.transfergroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.scyc.vchat.R;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

import app.group.transfer.TransferGroupFragment;
import app.tio.ui.base.BaseActivity;

/**
 * Hosts TransferGroupFragment for the group of the extra "groupId".
 */
public class TransferGroupActivity extends BaseActivity {

    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, TransferGroupActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_info_activity);
        ((MainTitleBar) findViewById(R.id.titleBar)).setTitle("转让群主");
        TransferGroupFragment fragment = TransferGroupFragment.newInstance(getIntent().getStringExtra("groupId"));
        // The fragment goes into ll_rootView of the reused group info layout, so that id and
        // titleBar must both exist in it.
        fragment.setContainerId(R.id.ll_rootView);
        addFragment(fragment);
    }
}
