package com.seltaro.vchat.feature.netdiskActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scyc.vchat.R;

import app.netdisk.grouplist.GroupListFragment;
import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;

/**
 * Hosts the group list fragment, passing the title extra through as a fragment argument.
 */
public class GroupListActivity extends BaseActivity {

    public GroupListFragment groupFragment;

    public static void startWithTitle(Context context, String title) {
        Intent intent = new Intent(context, GroupListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netdisk_group_list);

        // A missing extra gives a null title, which is put into the bundle unchanged.
        String title = getIntent().getStringExtra("title");

        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        groupFragment = new GroupListFragment();
        groupFragment.setArguments(bundle);
        // The container id must belong to the netdisk_group_list layout set above.
        groupFragment.setContainerId(R.id.frameLayout);
        // The fragment is only added when a host activity is returned.
        FragmentHostActivity activity = this.getActivity();
        if (activity != null) {
            activity.replaceFragment(groupFragment);
        }
    }
}
