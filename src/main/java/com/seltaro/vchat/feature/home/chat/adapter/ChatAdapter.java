package com.seltaro.vchat.feature.home.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.adapter.ChatListAdapter;

/**
 * All behaviour comes from ChatListAdapter, bound to the given RecyclerView.
 */
public class ChatAdapter extends ChatListAdapter {
    public ChatAdapter(RecyclerView mChatRecycler) {
        super(mChatRecycler);
    }
}
