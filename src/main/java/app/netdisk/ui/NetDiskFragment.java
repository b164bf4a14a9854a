/*
 * Fragment that hosts the net-disk entry screen. onCreateView inflates the data-binding layout,
 * and onActivityCreated gives that binding to a new presenter and calls init, which wires the
 * click handlers and loads the titles.
 */
package app.netdisk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.databinding.DiskBaseBinding;
import app.netdisk.mvp.NetDiskPresenterImpl;
import app.netdisk.mvp.NetDiskView;

import lib.base.fragment.BaseFragment;

public class NetDiskFragment extends BaseFragment implements NetDiskView {
    public DiskBaseBinding binding;
    public NetDiskPresenterImpl presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreateView runs before onActivityCreated, so binding is already set when the presenter
        // receives it.
        presenter = new NetDiskPresenterImpl(this, binding);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_netdisk, container, false);
        return binding.getRoot();
    }
}
