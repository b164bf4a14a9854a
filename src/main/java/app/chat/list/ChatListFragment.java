/*
 * Shows the chat list in a pull-to-refresh list and keeps it sorted. Once the activity exists, it
 * builds the adapter, wires the click and refresh listeners, and then has the presenter init and
 * load. The presenter answers through showChatList with a full list and through handleTableEvent
 * with changes. Both paths end in show, which sorts with ChatListComparator and gives the adapter
 * a new list. onDestroyView detaches the presenter from this view.
 */
package app.chat.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.seltaro.vchat.feature.home.chat.adapter.ChatAdapter;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;
import com.seltaro.vchat.widget.TioRefreshView;
import com.scyc.vchat.R;

import app.chat.event.ChatListEvent;
import app.chat.list.mvp.ChatListPagePresenter;
import app.chat.list.mvp.ChatListView;
import app.chat.list.sort.ChatListComparator;
import lib.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat list inside the chat tab: the stored list first, then the server's; afterwards the
 * table events (sync, messages, operations) update it. A row opens its chat.
 */
public class ChatListFragment extends BaseFragment implements ChatListView {
    public TioRefreshView refreshView;
    public RecyclerView recyclerView;
    public ChatAdapter adapter;
    public ChatListPagePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tio_chat_fragment: the refresh view is the root, around the list
        refreshView = (TioRefreshView) inflater.inflate(R.layout.tio_chat_fragment, container, false);
        recyclerView = refreshView.findViewById(R.id.recycler_view);
        return refreshView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ChatAdapter(recyclerView);
        // The click reads the adapter's current data, so the position matches the list from the
        // last show.
        adapter.setOnItemClickListener((a, view, position) -> openChat(adapter.getData().get(position)));
        presenter = new ChatListPagePresenter(this);
        // A pull reloads the whole list through the same call as the first load.
        refreshView.setOnRefreshListener(() -> presenter.loadList(true));
        presenter.init();
        presenter.loadList(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public void openChat(ChatListResp.List chat) {
        // chatmode 2 opens the group chat screen; any other mode opens the P2P screen. Both are
        // keyed by bizid.
        if (chat.chatmode == 2) {
            GroupSessionActivity.start(getActivity(), chat.bizid);
        } else {
            P2PSessionActivity.start(getActivity(), chat.bizid);
        }
    }

    @Override
    public void showLoading() {
        refreshView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshView.setRefreshing(false);
    }

    @Override
    public void showChatList(ChatListResp chatListResp) {
        // A null response shows an empty list; otherwise the response is copied, so sorting
        // reorders the copy, not the response.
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
        // Example: with A and B shown, an unchanged event that removes A and adds a newer B'
        // yields [B'], because B is dropped by id before B' is appended.
        List<ChatListResp.List> list = event.isChanged() ? new ArrayList<>() : new ArrayList<>(adapter.getData());
        removeById(list, event.getRemovedList());
        // Removing the added chats first keeps a chat from appearing twice when an event sends it
        // again.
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
                // Walking from the end lets remove(i) run without skipping the row that slides
                // into i. Every row with a matching id goes, not just the first.
                if (list.get(i).id.equals(chat.id)) {
                    list.remove(i);
                }
            }
        }
    }

    private void show(List<ChatListResp.List> list) {
        Collections.sort(list, new ChatListComparator());
        adapter.setNewData(list);
    }
}
