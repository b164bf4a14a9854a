/*
 * Fragment that shows the group list. onCreateView inflates the layout. onActivityCreated then
 * looks up the recycler and refresh views, builds the presenter, connects both views to it and
 * starts the first load. reload lets the host trigger another load later. The presenter is
 * detached when the view is destroyed.
 */
package app.group.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.TioRefreshView;
import com.scyc.vchat.R;

import app.group.mvp.GroupListPresenterImpl;
import app.group.mvp.GroupListView;

import app.tio.ui.base.BaseActivity;
import lib.base.fragment.BaseFragment;

public class GroupListFragment extends BaseFragment implements GroupListView {
    public RecyclerView recyclerView;
    public TioRefreshView refreshView;
    public GroupListPresenterImpl presenter;

    @Override
    public BaseActivity getHostActivity() {
        // Assumes the hosting activity is a BaseActivity; any other host would fail this cast.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be looked up before the presenter is created, because bindRefreshView and
        // initRecyclerView use them straight away.
        initViews();

        presenter = new GroupListPresenterImpl(this);
        presenter.bindRefreshView(refreshView);
        presenter.initRecyclerView(recyclerView);
        // The first load runs last, after the adapter and refresh view exist; otherwise
        // refreshGroups would return without loading.
        presenter.refreshGroups();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_group_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here keeps presenter callbacks from reaching the fragment after its view is
        // gone.
        presenter.detachView();
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findView(R.id.group_recycler_view);
        refreshView = (TioRefreshView) findView(R.id.refresh_view);
    }

    public void reload() {
        // presenter is still null before onActivityCreated, so an early reload does nothing.
        if (presenter != null) {
            presenter.refreshGroups();
        }
    }
}
