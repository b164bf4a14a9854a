/*
 * Fragment hosting the invite-friends list for one group, whose id travels in its arguments under
 * the key groupId. The fragment creates its presenter when it is constructed and inflates its
 * layout. After the activity is created, it looks up the list and lets the presenter initialise
 * it. When its view is destroyed, it detaches the presenter.
 */
package app.group.invitemember.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.feature.group.invitemember.fragment.adapter.InviteMemberAdapter;
import com.scyc.vchat.R;

import app.group.invitemember.mvp.InviteMemberPresenterImpl;
import app.group.invitemember.mvp.InviteMemberView;
import lib.base.fragment.BaseFragment;

/**
 * 邀请好友加入群
 */
public class InviteMemberFragment extends BaseFragment implements InviteMemberView {

    public InviteMemberAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Created with the fragment, before any view exists; the presenter reaches view members only
     * from init onward.
     */
    public InviteMemberPresenterImpl presenter = new InviteMemberPresenterImpl(this);

    public static InviteMemberFragment newInstance(String groupId) {
        InviteMemberFragment fragment = new InviteMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_invite_menber_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list must be found before presenter.init, because init calls initRecyclerView, which
        // uses it.
        recyclerView = findViewById(R.id.recyclerView);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new InviteMemberAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public InviteMemberAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getGroupId() {
        // Returns null when no arguments were set, for example when the fragment is created
        // without newInstance.
        return getArguments() != null ? getArguments().getString("groupId") : null;
    }
}
