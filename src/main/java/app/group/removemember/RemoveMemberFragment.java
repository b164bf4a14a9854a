/*
 * Hosts the member-removal list, a RecyclerView whose page loading and keyword searches are handed
 * to RemoveMemberPresenter. The group id travels in the fragment arguments written by newInstance
 * and is read back through getGroupId. The presenter is created with the fragment, initialized
 * once the activity exists, and detached when the view is destroyed. setupRecyclerView builds the
 * adapter, and getAdapter exposes it.
 */
package app.group.removemember;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.group.removemember.fragment.adapter.RemoveMemberAdapter;
import com.scyc.vchat.R;

import lib.base.fragment.BaseFragment;
import app.group.removemember.mvp.RemoveMemberPresenter;
import app.group.removemember.mvp.RemoveMemberView;

public class RemoveMemberFragment extends BaseFragment implements RemoveMemberView {
    /**
     * The group id goes into the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static RemoveMemberFragment newInstance(String groupId) {
        RemoveMemberFragment fragment = new RemoveMemberFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", groupId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public RecyclerView recyclerView;
    public RemoveMemberPresenter presenter = new RemoveMemberPresenter(this);
    public RemoveMemberAdapter removeMemberAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_remove_menber_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must be set before anything calls setupRecyclerView, which dereferences it.
        recyclerView = findViewById(R.id.recyclerView);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with init in onActivityCreated, detaching the presenter once the layout is torn
        // down.
        presenter.detachView();
    }

//    region MVP

    @Override
    public RemoveMemberAdapter getAdapter() {
        // Null until setupRecyclerView has run.
        return removeMemberAdapter;
    }

    @Override
    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        removeMemberAdapter = new RemoveMemberAdapter();
        // Binding the listener to recyclerView makes scrolling near the end of the list call
        // presenter.loadMore().
        removeMemberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (presenter != null) presenter.loadMore();
            }
        }, recyclerView);
        recyclerView.setAdapter(removeMemberAdapter);
    }

    @Override
    public String getGroupId() {
        // getArguments() is not null-checked, so the fragment must be built through newInstance.
        return getArguments().getString("groupId");
    }

    /**
     * Public entry point for reloading the list filtered by the given keywords.
     */
    public void loadMembers(String keyWords) {
        if (presenter != null) presenter.loadMembers(keyWords);
    }

//    endregion

}
