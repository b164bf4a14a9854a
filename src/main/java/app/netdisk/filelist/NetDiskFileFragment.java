/*
 * Fragment showing a net-disk file list. onCreateView reads disk type, name, group id and
 * department id from its arguments and inflates the layout, then onActivityCreated builds a
 * presenter with them and initialises it. The list is reloaded in every onStart, so it refreshes
 * each time the fragment becomes visible again, and the presenter is detached when the view is
 * destroyed.
 */
package app.netdisk.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.NetdiskListBaseBinding;
import app.netdisk.filelist2.FileListPresenter;
import app.netdisk.filelist2.FileListView;
import lib.base.fragment.BaseFragment;

public class NetDiskFileFragment extends BaseFragment implements FileListView {
    public NetdiskListBaseBinding binding;
    public FileListPresenter presenter;

    public Bundle args;
    public String diskType;
    public String diskName;
    public String groupId;
    public String deptId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the binding and all four argument values are already set.
        presenter = new FileListPresenter(this, binding, diskType, diskName, groupId, deptId);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments set, getArguments returns null and the reads below throw.
        args = getArguments();
        diskType = args.getString("diskType");
        diskName = args.getString("diskName");
        // This key is lower-case "groupid", unlike the camel-case keys around it; callers must use
        // that exact spelling.
        groupId = args.getString("groupid");
        deptId = args.getString("deptId");

        binding = NetdiskListBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onActivityCreated on first show, so the presenter already exists when
        // the list is loaded here.
        presenter.loadList();
    }

    public FileListPresenter getPresenter() {
        return presenter;
    }
}
