/*
 * Drives the group list screen. The fragment calls bindRefreshView and initRecyclerView first, and
 * then refreshGroups. refreshGroups asks the model for groups and puts them into the adapter, and
 * both outcomes stop the refresh spinner. Pull-to-refresh and some group-change notifications from
 * the event bus trigger refreshGroups again. Tapping a group opens its chat session, and a long
 * press opens a member popup for that group.
 */
package app.group.mvp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.feature.home.group.adapter.GroupAdapter;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.widget.TioRefreshView;
import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;

import app.calendar.popup.GroupMemberLongPressHandler;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListPresenterImpl extends GroupListPresenter {
    public GroupAdapter adapter;
    public TioRefreshView refreshView;

    public GroupListPresenterImpl(GroupListView view) {
        super(view);
    }

    public void bindRefreshView(TioRefreshView refreshView) {
        this.refreshView = refreshView;

        // 初始化下拉刷新
        refreshView.setOnRefreshListener(this::refreshGroups);
        refreshView.setEnabled(true);
    }

    public void refreshGroups() {
        // Both the adapter and the refresh view must already be set, otherwise the reload silently
        // does nothing. This is why the fragment binds both before its first refreshGroups call.
        if (adapter == null) {
            return;
        }
        if (refreshView == null) {
            return;
        }
        getModel().loadGroups(new BaseModel.DataCallback<List<MailListResp.Group>>() {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(errorMsg);
                // The spinner is stopped on both the failure and success paths, so it never stays
                // on after a reply arrives.
                refreshView.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<MailListResp.Group> data) {
                // The header count is set to the number of groups before the new data is handed to
                // the adapter.
                adapter.setHeaderCount(data.size());
                adapter.setNewData(data);
                refreshView.setRefreshing(false);
            }
        });
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        adapter = new GroupAdapter(recyclerView);
        GroupItemClickListener listener = new GroupItemClickListener();
        adapter.setOnItemClickListener(listener);
        adapter.setOnItemLongClickListener(listener);
    }

    /**
     * 群聊操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupOperNtf(WxGroupOperNtf event) {
        // Operation codes that Oper.from does not recognise give null and are ignored.
        WxGroupOperNtf.Oper oper = WxGroupOperNtf.Oper.from(event.oper);
        if (oper == null) {
            return;
        }
        switch (oper) {
            // Only renaming, leaving, deleting and being removed from a group reload the list; all
            // other operations leave it unchanged.
            case UPDATE_GROUP_NAME:
            case EXIT_GROUP:
            case DEL_GROUP:
            case CHANGE_OUT_GROUP:
                refreshGroups();
                break;
            default:
                break;
        }
    }

    public final class GroupItemClickListener implements
            BaseQuickAdapter.OnItemClickListener,
            BaseQuickAdapter.OnItemLongClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes the adapter's current data, which is the list set by the last
            // successful refresh.
            MailListResp.Group group =
                    ((GroupAdapter) adapter).getData().get(position);

            GroupSessionActivity.start(getView().getHostActivity(), group.groupid);
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            MailListResp.Group group =
                    ((GroupAdapter) adapter).getData().get(position);
            // The popup handler's return value decides whether the long press counts as handled.
            return new GroupMemberLongPressHandler(view).show(group);
        }
    }
}
