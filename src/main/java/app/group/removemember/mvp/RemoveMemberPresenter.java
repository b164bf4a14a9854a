/*
 * Keeps the current keyword and page number as shared state. loadMembers resets to page 1 with a
 * new keyword, loadMore moves to the next page, and loadPage requests that page through the model.
 * A successful kick reloads from page 1 with the same keyword, so the removed member drops out of
 * the list.
 */
package app.group.removemember.mvp;

import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.seltaro.vchat.feature.group.removemember.fragment.adapter.RemoveMemberAdapter;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

/**
 * Pages the group's members (filtered by a nick keyword) into the view's adapter; a row's remove
 * button kicks that member, then the list reloads.
 */
public class RemoveMemberPresenter extends RemoveMemberBasePresenter {
    public String keyWords;
    public int pageNum;

    public RemoveMemberPresenter(RemoveMemberView view) {
        super(new RemoveMemberModelImpl(), view);
    }

    public void init() {
        getView().setupRecyclerView();
        getView().getAdapter().setOnItemChildClickListener((adapter, view, position) ->
                kickMember(getView().getAdapter().getData().get(position)));
        loadMembers(null);
    }

    public void loadMembers(String keyWords) {
        this.keyWords = keyWords;
        // Resetting the page here makes the next response a first page, which replaces the
        // adapter's rows rather than adding to them.
        pageNum = 1;
        loadPage();
    }

    public void loadMore() {
        // The page is increased before loading, so after page 1 the next request asks for page 2
        // with the stored keyword.
        pageNum++;
        loadPage();
    }

    public final void loadPage() {
        getModel().loadGroupMembers(getView().getGroupId(), keyWords, String.valueOf(pageNum), new BaseModel.DataCallback<GroupUserListResp>() {
            @Override
            public void onSuccess(GroupUserListResp resp) {
                RemoveMemberAdapter adapter = getView().getAdapter();
                if (resp.firstPage) {
                    adapter.setNewData(resp.list);
                } else {
                    adapter.addData(resp.list);
                }
                // lastPage decides whether the adapter's load-more stops here or stays open for
                // another loadMore.
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    public final void kickMember(GroupUserListResp.GroupMember member) {
        getModel().kickMember(getView().getGroupId(), String.valueOf(member.uid), new BaseModel.DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadMembers(keyWords);
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtils.show(getView().getActivity(), errMsg);
            }
        });
    }
}
