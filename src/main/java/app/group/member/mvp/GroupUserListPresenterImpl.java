/*
 * Loads a group's members page by page into a list adapter and keeps the last requested page and
 * keyword in fields. Typing reloads page 1 with the new text, and pull-down refresh reloads page 1
 * with the current keyword. Scrolling to the end requests the next page with the same keyword.
 * Results replace or extend the list, depending on the response's first-page flag.
 */
package app.group.member.mvp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.group.member.adapter.GroupMemberAdapter;
import com.seltaro.vchat.widget.TioRefreshView;
import com.seltaro.vchat.widget.edittext.TioEditText;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import lib.base.mvp.BaseModel;
import app.ui.events.TextWatcherAdapter;

/**
 * 获取群成员列表
 */
public class GroupUserListPresenterImpl extends GroupUserListPresenter {

    public GroupUserListPresenterImpl(GroupUserListView view) {
        super(new GroupUserListModelImpl(), view);
    }

    /**
     * Created in initList; until then renderResult ignores responses.
     */
    public GroupMemberAdapter adapter;

    public void bindSearch(TioEditText tioEditText) {
        tioEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s != null) {
                    String keyword = s.toString();
                    // Every text change fires a request, so typing five characters sends five
                    // page-1 requests.
                    loadUsers(1, keyword);
                }
            }
        });
    }

    //初始化
    public void initList(RecyclerView recyclerView, TioRefreshView swipeRefreshLayout) {
        // 下拉刷新
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before any load has run, keyword is still null and is sent as null.
                loadUsers(1, keyword);
            }
        });
        // 列表初始化
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new GroupMemberAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment advances the field before the call, and loadUsers stores the same
                // value back; for example, page 2 becomes 3.
                loadUsers(++page, keyword);
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public String keyword;
    /**
     * Holds the most recent page requested, not the last page received.
     */
    public int page;

    public void loadUsers(int page, final String keyword) {
        // 全局变量赋值
        this.page = page;
        this.keyword = keyword;
        // 接口回调
        String pageNum = String.valueOf(page);
        String groupId = getView().getGroupId();
        getModel().loadGroupUsers(pageNum, groupId, keyword, new BaseModel.Callback<GroupUserListResp>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends, whether it succeeded or failed; a first-page load
                // (also the pull-down) ends the refresh spinner.
                if (page == 1) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(GroupUserListResp data) {
                getView().setTotalCount(data.totalRow);
                renderResult(data);
            }
        });
    }

    public final void renderResult(GroupUserListResp data) {
        if (adapter == null) {
            return;
        }

        // Whether this is the first page comes from the response flag, not from the requested page
        // number.
        if (data.firstPage) {
            adapter.setNewData(data.list);
        } else {
            adapter.addData(data.list);
        }
        // On the last page, loadMoreEnd stops further load-more requests; otherwise
        // loadMoreComplete lets the next scroll to the end fire onLoadMoreRequested again.
        if (data.lastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
