/*
 * Shows a paged list of group members in which tapping a row passes that member's uid and nick to
 * TransferGroupPresenter. The group id comes from the arguments that newInstance sets. The
 * presenter is created with the fragment, initialized after the activity exists, and detached in
 * onDestroyView. setupRecyclerView builds the adapter and wires item clicks to selectMember and
 * end-of-list scrolling to loadMore.
 */
package app.group.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.group.transfergroup.fragment.adapter.TransferGroupAdapter;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import lib.base.fragment.BaseFragment;
import app.group.transfer.owner.TransferGroupPresenter;
import app.group.transfer.owner.TransferOwnerView;

public class TransferGroupFragment extends BaseFragment implements TransferOwnerView {
    /**
     * The caller's cid is stored under the same "groupId" key that getGroupId reads back.
     */
    public static TransferGroupFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("groupId", cid);
        TransferGroupFragment fragment = new TransferGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerView recyclerView;
    /**
     * Created with the fragment, so it already exists when onActivityCreated calls init.
     */
    public TransferGroupPresenter presenter = new TransferGroupPresenter(this);
    public TransferGroupAdapter transferAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_transfer_group_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupRecyclerView dereferences recyclerView, so the lookup must precede presenter.init().
        recyclerView = findViewById(R.id.recyclerView);
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors init: the presenter is detached here, once the view hierarchy is gone.
        presenter.detachView();
    }

//    region MVP

    @Override
    public TransferGroupAdapter getGroupAdapter() {
        // Null until setupRecyclerView has run.
        return transferAdapter;
    }

    @Override
    public String getGroupId() {
        // Returns null instead of throwing when the fragment was created without arguments.
        return getArguments() != null ? getArguments().getString("groupId") : null;
    }

    @Override
    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        transferAdapter = new TransferGroupAdapter();
        transferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's loaded data, so position 2 picks the third member
                // loaded so far.
                GroupUserListResp.GroupMember groupMember = transferAdapter.getData().get(position);
                presenter.selectMember(groupMember.uid, groupMember.nick);
            }
        });
        transferAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // presenter is assigned at construction, so no null check is made here.
                presenter.loadMore();
            }
        }, recyclerView);
        // The adapter is attached only after both listeners are set.
        recyclerView.setAdapter(transferAdapter);
    }
//    endregion
}
