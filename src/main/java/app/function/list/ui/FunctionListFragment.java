/*
 * Hosts the function list: it inflates the layout, then hands the binding and itself, as the view,
 * to a new presenter.
 */
package app.function.list.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import lib.base.fragment.BaseFragment;
import app.databinding.DiskBindingBase;
import app.function.list.mvp.FunctionListPresenter;
import app.function.list.mvp.FunctionListView;

public class FunctionListFragment extends BaseFragment implements FunctionListView {
    public FunctionListPresenter presenter;
    public DiskBindingBase binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter
        presenter = new FunctionListPresenter(this,binding);
        presenter.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layout
        binding = DataBindingUtil.inflate(inflater, R.layout.function_list_fragment, container, false);
        return binding.getRoot();
    }
}
