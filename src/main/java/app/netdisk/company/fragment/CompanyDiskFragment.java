/*
 * Fragment hosting the company department list. onCreateView reads the title argument and inflates
 * the binding, then onActivityCreated hands both to a new presenter and starts it. The presenter
 * is detached when the view is destroyed.
 */
package app.netdisk.company.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DeptListFragmentBinding;
import app.netdisk.company.mvp.CompanyDiskPresenter;
import app.netdisk.company.mvp.CompanyDiskView;
import lib.base.fragment.BaseFragment;

/**
 * 部门列表
 */
public class CompanyDiskFragment extends BaseFragment implements CompanyDiskView {
    public DeptListFragmentBinding binding;
    public CompanyDiskPresenter presenter;

    public Bundle args;
    public String title;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding and title are already set when the presenter
        // receives them.
        presenter = new CompanyDiskPresenter(this, binding, title);
        presenter.init();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        args = getArguments();
        // Arguments with a "title" entry must be set; with no arguments getArguments returns null
        // and this line throws.
        title = args.getString("title");

        binding = DeptListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter's view reference so it does not outlive the destroyed view.
        presenter.detachView();
    }

    public CompanyDiskPresenter getPresenter() {
        return presenter;
    }
}
