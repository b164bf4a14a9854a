/*
 * Drives the group files list. init sets the title, builds the adapter with its click handler, and
 * then requests the groups. A tap on a group opens the file list for that group.
 */
package app.netdisk.grouplist.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.netDiskFragment.groupListFragment.adapter.GroupListAdapter;
import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.nortanex.httpclient.model.netdisk_response.GroupListResp;

import app.databinding.NetdiskGroupListBaseBinding;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class GroupListPresenterImpl extends GroupListPresenter {

    public NetdiskGroupListBaseBinding binding;
    public String title;
    public GroupListAdapter adapter;

    public GroupListPresenterImpl(GroupListView view, NetdiskGroupListBaseBinding binding, String title) {
        super(new GroupListModelImpl(), view);
        this.title = title;
        this.binding = binding;
    }

    /**
     * On success the adapter data is replaced with the whole response; on error only a toast is
     * shown.
     */
    public void loadGroups() {
        getModel().createRequest().enqueueCached(new TioCallback<GroupListResp>() {

            @Override
            public void onTioSuccess(GroupListResp resp) {
                adapter.setNewData(resp);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void init() {
        binding.titleBar.setTitle(title);
        initRecyclerView(binding.recyclerView);
        // Runs last because the success callback writes into the adapter built just above.
        loadGroups();
    }

    public void initRecyclerView(RecyclerView rv) {
        adapter = new GroupListAdapter(rv);
        adapter.setOnItemClickListener(new GroupItemClickListener());
    }

    public final class GroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The adapter passed in is the GroupListAdapter set in initRecyclerView, so the cast
            // holds; position indexes its current data.
            GroupListResp.Group group = ((GroupListAdapter) adapter).getData().get(position);
            // Opens the file list with the literal "1", the group's name and id, and null, using
            // the Activity exposed by the view.
            NetDiskFileListActivity.startWithParams(getView().getActivity(), "1", group.groupname, group.groupid, null);
        }
    }
}
