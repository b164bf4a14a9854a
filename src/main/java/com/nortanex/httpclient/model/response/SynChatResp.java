/*
 * Holds one sync reply: an int all, a SynItemBean, and two ChatListBean lists, chatlist and
 * dellist.
 */
package com.nortanex.httpclient.model.response;

import com.nortanex.httpclient.model.response.internal.ChatListBean;
import com.nortanex.httpclient.model.response.internal.SynItemBean;

import java.util.List;

public class SynChatResp {
    public int all;
    public SynItemBean synitem;
    public List<ChatListBean> chatlist;
    public List<ChatListBean> dellist;

    public int getAll() {
        return all;
    }

    public SynItemBean getSynitem() {
        return synitem;
    }

    /**
     * Hands back the field itself, so a change to the returned list also changes this response;
     * the same holds for getDellist.
     */
    public List<ChatListBean> getChatlist() {
        return chatlist;
    }

    public List<ChatListBean> getDellist() {
        return dellist;
    }
}
