package com.seltaro.vchat.feature.netdiskActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scyc.vchat.R;

import app.netdisk.filelist.NetDiskFileFragment;
import app.ui.picker.FilePicker;
import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import lib.files.upload.FileUploader;

/**
 * Hosts the file list fragment for one disk, identified by the type, name, group id and department
 * id extras.
 */
public class NetDiskFileListActivity extends BaseActivity {

    public NetDiskFileFragment fileFragment;

    /**
     * Any id that does not apply may be passed as null; it is forwarded unchanged to the fragment.
     */
    public static void startWithParams(Context context, String diskType, String diskName, String groupid, String deptId) {
        Intent intent = new Intent(context, NetDiskFileListActivity.class);
        intent.putExtra("diskType", diskType);
        intent.putExtra("diskName", diskName);
        intent.putExtra("groupid", groupid);
        intent.putExtra("deptId", deptId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path means this result was not a successful file pick, and nothing is uploaded.
        String path = requestCode == FileUploader.REQUEST_CODE ? FilePicker.getPickedFilePath(requestCode, resultCode, data) : null;
        if (path != null) {
            // A picked file is uploaded through the fragment's presenter.
            fileFragment.getPresenter().uploadFile(path);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter rather than finishing, so back presses are handled by the
        // fragment's navigation.
        fileFragment.getPresenter().goBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netdisk_file_list);

        String diskType = getIntent().getStringExtra("diskType");
        String diskName = getIntent().getStringExtra("diskName");
        String groupid = getIntent().getStringExtra("groupid");
        String deptId = getIntent().getStringExtra("deptId");

        // The four extras are copied into fragment arguments under the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("diskType", diskType);
        bundle.putString("diskName", diskName);
        bundle.putString("groupid", groupid);
        bundle.putString("deptId", deptId);

        fileFragment = new NetDiskFileFragment();
        fileFragment.setArguments(bundle);
        fileFragment.setContainerId(R.id.frameLayout);
        // Without a host activity the fragment is never attached, and later calls through
        // fileFragment would reach a detached fragment.
        FragmentHostActivity activity = this.getActivity();
        if (activity != null) {
            activity.replaceFragment(fileFragment);
        }
    }
}
