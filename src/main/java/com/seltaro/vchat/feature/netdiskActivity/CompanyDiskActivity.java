package com.seltaro.vchat.feature.netdiskActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scyc.vchat.R;

import app.netdisk.company.fragment.CompanyDiskFragment;
import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;

/**
 * Hosts the company disk fragment, passing the title extra through as a fragment argument.
 */
public class CompanyDiskActivity extends BaseActivity {

    public CompanyDiskFragment diskFragment;

    public static void startWithTitle(Context context, String title) {
        Intent intent = new Intent(context, CompanyDiskActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Back is handed to the presenter, so the activity does not finish by itself; leaving the
     * screen depends on goBack.
     */
    @Override
    public void onBackPressed() {
        // diskFragment is set in onCreate, which always runs before back can be pressed.
        diskFragment.getPresenter().goBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_disk);

        String title = getIntent().getStringExtra("title");

        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        diskFragment = new CompanyDiskFragment();
        diskFragment.setArguments(bundle);
        // The fragment is placed into frameLayout of the company_disk layout set just above.
        diskFragment.setContainerId(R.id.frameLayout);
        // The fragment is only attached when a host activity is returned.
        FragmentHostActivity activity = this.getActivity();
        if (activity != null) {
            activity.replaceFragment(diskFragment);
        }
    }
}
