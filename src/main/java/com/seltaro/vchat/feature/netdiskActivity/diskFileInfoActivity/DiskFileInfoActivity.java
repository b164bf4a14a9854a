/*
 * Shows the details of one net-disk entry. start forwards the caller's Bundle as intent extras,
 * and onCreate binds the layout and hands the binding and those extras to the presenter. onDestroy
 * then detaches the presenter.
 */
package com.seltaro.vchat.feature.netdiskActivity.diskFileInfoActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.databinding.DiskFileInfoBinding;
import app.netdisk.fileinfo.presenter.FileInfoPresenterImpl;
import app.netdisk.fileinfo.presenter.FileInfoView;
import app.tio.ui.base.BaseActivity;

/**
 * 文件信息: one net-disk entry (the "file" argument, a NetDiskFileListResp.Dir) with its access
 * records.
 */
public class DiskFileInfoActivity extends BaseActivity implements FileInfoView {
    public FileInfoPresenterImpl presenter;

    public static void start(Activity activity, Bundle args) {
        activity.startActivity(new Intent(activity, DiskFileInfoActivity.class).putExtras(args));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiskFileInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_disk_fileinfo);
        binding.titleBar.setTitle("文件信息");
        // Created only after the layout is bound, because the binding is one of its arguments;
        // init runs once construction is done.
        presenter = new FileInfoPresenterImpl(this, binding, getIntent().getExtras());
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter made in onCreate, ending its use of this view once the screen
        // is gone.
        presenter.detachView();
    }
}
