package com.seltaro.vchat.feature.home.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.adapter.BaseChatAdapter2;

/**
 * All behaviour comes from BaseChatAdapter2, bound to the given RecyclerView.
 */
public class ChatAdapter extends BaseChatAdapter2 {
    public ChatAdapter(RecyclerView mChatRecycler) {
        super(mChatRecycler);
    }
}
