/*
 * Drives the chat list screen: it shows a loading state, fills the list first from the local
 * store, and refreshes it from the network through loadList. Passing true to the base registers
 * the presenter for events, so list-table events reach the view on the main thread. Loading is
 * hidden only when the remote fetch completes, never by the cached load.
 */
package app.chat.list.mvp;

import com.nortanex.httpclient.model.response.ChatListResp;

import app.chat.event.ChatListEvent;
import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListPagePresenter
        extends ChatListBasePresenter {
    public ChatListPagePresenter(ChatListView view) {
        super(new ChatListModelImpl(), view, true);
    }

    public void init() {
        // 显示 loading
        getView().showLoading();

        // 先加载缓存，并显示在 UI 上
        loadCachedList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListTableEvent(ChatListEvent event) {
        getView().handleTableEvent(event);
    }

    /**
     * 加载缓存列表
     */
    public void loadCachedList() {
        getModel().fetchCache(new BaseModel.DataCallback<ChatListResp>() {
            @Override
            public void onSuccess(ChatListResp chatListResp) {
                super.onSuccess(chatListResp);
                // A null or empty cached list leaves the view untouched rather than clearing it.
                if (chatListResp != null && chatListResp.size() != 0) {
                    ChatListView view = getView();
                    if (view != null) {
                        view.showChatList(chatListResp);
                    }
                }
            }
        });
    }

    /**
     * 加载列表（远程）
     */
    public void loadList(boolean showLoading) {
        // With no model held, no request is made and the loading state is not hidden here.
        if (getModel() == null) {
            return;
        }

        getModel().fetchRemote(new BaseModel.DataCallback<ChatListResp>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils.show(errMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The view may be gone by the time the reply arrives, hence the null check.
                ChatListView view = getView();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(ChatListResp chatListResp) {
                // Unlike the cached path, the remote result goes to the view even when it is empty
                // or null.
                super.onSuccess(chatListResp);
                // 显示
                ChatListView view = getView();
                if (view != null) {
                    view.showChatList(chatListResp);
                }
            }
        });
    }
}
