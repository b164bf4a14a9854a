/*
 * Drives a drill-down browser over company departments. A stack of department ids records the
 * path: init seeds it with an empty root entry, each row tap pushes an id and reloads, and goBack
 * pops one level or finishes the activity at the root. loadCurrentDir always fetches the top of
 * the stack and hands the response to the adapter. init must run before any navigation, since it
 * creates both the root entry and the adapter.
 */
package app.netdisk.company.mvp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.netDiskFragment.companyDiskFragment.adapter.CompanyDiskAdapter;
import com.seltaro.vchat.feature.netdiskActivity.NetDiskFileListActivity;
import com.nortanex.httpclient.model.netdisk_response.CompanyDiskResp;

import app.databinding.DeptListFragmentBinding;
import lib.base.toast.ToastUtils;
import app.http.callback.TioCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门列表
 */
public class CompanyDiskPresenter extends CompanyDiskPresenterBase {
    /**
     * Path of department ids; index 0 holds the empty root entry and the last entry is the level
     * being shown.
     */
    public List<String> dirStack = new ArrayList<>();
    public String title;
    public DeptListFragmentBinding binding;
    public CompanyDiskAdapter adapter;

    public CompanyDiskPresenter(CompanyDiskView view, DeptListFragmentBinding binding, String title) {
        super(new CompanyDiskModelImpl(), view);
        this.title = title;
        this.binding = binding;
    }

    public final class ItemListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CompanyDiskResp.Dept data = ((CompanyDiskAdapter) adapter).getData().get(position);
            // Tapping a row descends: its department id is pushed, so a later goBack returns to
            // this level.
            dirStack.add(String.valueOf(data.deptId));
            loadCurrentDir();
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            CompanyDiskResp.Dept data = ((CompanyDiskAdapter) adapter).getData().get(position);
            // Tapping a child view opens that department's file list in a new activity, passing
            // its name and id; the stack is left unchanged.
            NetDiskFileListActivity.startWithParams(getView().getActivity(), "3", data.deptName, null, String.valueOf(data.deptId));
        }
    }


    // 返回仅仅是在当前的部门树中返回，如果当前树已经走到头了，那么则退出当前页面
    public void goBack() {
        // Only the root entry is empty, so reaching it means the tree is exhausted. Example: stack
        // ["", "12"] pops to [""] and reloads the root; a second call finishes the activity.
        if (dirStack.get(dirStack.size() - 1).equals("")) {
            getView().getActivity().finish();
        } else {
            dirStack.remove(dirStack.size() - 1);
            loadCurrentDir();
        }
    }

    /**
     * 加载当前目录
     */
    public void loadCurrentDir() {
        // Before init the stack is empty, the index is -1, and this call throws.
        String deptId = dirStack.get(dirStack.size() - 1);
        getModel().buildRequest(deptId).enqueueCached(new TioCallback<CompanyDiskResp>() {
            @Override
            public void onTioSuccess(CompanyDiskResp data) {
                // Success replaces the whole adapter list with the response; an error only shows a
                // toast and keeps the current list.
                adapter.setNewData(data);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void init() {
        // Seeds the root entry before loading so loadCurrentDir and goBack always have a top
        // element.
        dirStack.add("");
        binding.titleBar.setTitle(title);
        // The adapter must exist before loadCurrentDir, whose success callback writes into it.
        initRecyclerView(binding.recyclerView);
        loadCurrentDir();
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        adapter = new CompanyDiskAdapter(recyclerView);
        ItemListener itemListener = new ItemListener();
        adapter.setOnItemClickListener(itemListener);
        adapter.setOnItemChildClickListener(itemListener);
    }
}
