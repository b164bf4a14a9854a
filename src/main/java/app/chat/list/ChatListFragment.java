package app.chat.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.seltaro.vchat.feature.home.chat.adapter.ChatAdapter;
import com.seltaro.vchat.feature.main.MainActivity;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;

import app.chat.event.ChatListEvent;
import app.chat.list.mvp.ChatListPagePresenter;
import app.chat.list.mvp.ChatListView;
import app.chat.list.sort.ChatListComparator;
import app.databinding.RefreshListBinding;
import lib.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat list inside the chat tab: the stored list first, then the server's; afterwards the
 * table events (sync, messages, operations) update it. A row opens its chat. On the main screen
 * every change also refreshes the tab's unread count.
 */
public class ChatListFragment extends BaseFragment implements ChatListView {
    public RefreshListBinding binding;
    public ChatAdapter adapter;
    public ChatListPagePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ChatAdapter(binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> openChat(adapter.getData().get(position)));
        presenter = new ChatListPagePresenter(this);
        binding.refreshView.setOnRefreshListener(() -> presenter.loadList(true));
        presenter.init();
        presenter.loadList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public void openChat(ChatListResp.List chat) {
        if (chat.chatmode == 2) {
            GroupSessionActivity.start(getActivity(), chat.bizid, chat.id);
        } else {
            P2PSessionActivity.start(getActivity(), chat.bizid, chat.id);
        }
    }

    @Override
    public void showLoading() {
        binding.refreshView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshView.setRefreshing(false);
    }

    @Override
    public void showChatList(ChatListResp chatListResp) {
        show(chatListResp == null ? new ArrayList<>() : new ArrayList<>(chatListResp));
    }

    /**
     * A whole new list (changed) replaces the shown one; otherwise the removed chats go and the
     * added ones replace the shown chats of the same id. A failed sync (not synced) changes nothing.
     */
    @Override
    public void handleTableEvent(ChatListEvent event) {
        if (!event.isSynced()) {
            return;
        }
        List<ChatListResp.List> list = event.isChanged() ? new ArrayList<>() : new ArrayList<>(adapter.getData());
        removeById(list, event.getRemovedList());
        removeById(list, event.getAddedList());
        if (event.getAddedList() != null) {
            list.addAll(event.getAddedList());
        }
        show(list);
    }

    private static void removeById(List<ChatListResp.List> list, List<ChatListResp.List> gone) {
        if (gone == null) {
            return;
        }
        for (ChatListResp.List chat : gone) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).id.equals(chat.id)) {
                    list.remove(i);
                }
            }
        }
    }

    private void show(List<ChatListResp.List> list) {
        Collections.sort(list, new ChatListComparator());
        adapter.setNewData(list);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).presenter.refreshUnreadCount();
        }
    }
}
