/*
 * Hosts the group file list. The view binding is inflated and the title is read from the
 * arguments. The presenter is created once the activity exists and is detached when the view is
 * destroyed.
 */
package app.netdisk.grouplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.NetdiskGroupListBaseBinding;
import app.netdisk.grouplist.presenter.GroupListPresenterImpl;
import app.netdisk.grouplist.presenter.GroupListView;
import lib.base.fragment.BaseFragment;

/**
 * desc   : 网盘 —> 小组文件
 */
public class GroupListFragment extends BaseFragment implements GroupListView {

    public GroupListPresenterImpl presenter;

    public String title;
    public Bundle arguments;
    public NetdiskGroupListBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must return a Bundle; a null one throws on the next line.
        arguments = getArguments();
        title = arguments.getString("title");
        binding = NetdiskGroupListBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView, because the presenter writes the title and adapter
        // into binding during init.
        presenter = new GroupListPresenterImpl(this, binding, title);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once the view is destroyed, pairing with the presenter created in
        // onActivityCreated.
        presenter.detachView();
    }
}
