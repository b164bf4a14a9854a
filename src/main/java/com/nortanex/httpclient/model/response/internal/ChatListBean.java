/*
 * Exposes each field of a chat list item through a getter, returning the inherited public fields
 * unchanged. It adds no state and no logic of its own, so any field added to ChatListResp.List
 * needs its getter added here by hand.
 */
package com.nortanex.httpclient.model.response.internal;

import com.nortanex.httpclient.model.response.ChatListResp;

/**
 * A chat of the sync answer (SynChatResp chatlist/dellist): the fields of a chat list item, read
 * through getters.
 */
public class ChatListBean extends ChatListResp.List {
    public int getChatmode() {
        return chatmode;
    }

    public int getLinkflag() {
        return linkflag;
    }

    public int getReadflag() {
        return readflag;
    }

    /**
     * Unlike getBizid, this returns an int, and a missing value reads as 0 rather than null.
     */
    public int getUid() {
        return uid;
    }

    public int getSysflag() {
        return sysflag;
    }

    public String getLinkid() {
        return linkid;
    }

    public String getMsgresume() {
        return msgresume;
    }

    public int getTopflag() {
        return topflag;
    }

    public String getFromnick() {
        return fromnick;
    }

    public int getNotreadcount() {
        return notreadcount;
    }

    /**
     * A String id, so a chat with no id yields null.
     */
    public String getId() {
        return id;
    }

    public int getAtreadflag() {
        return atreadflag;
    }

    public int getViewflag() {
        return viewflag;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * bizid stays a String even when it holds a peer's uid; comparing it with getUid needs a
     * conversion.
     */
    public String getBizid() {
        return bizid;
    }

    public String getName() {
        return name;
    }

    public int getToreadflag() {
        return toreadflag;
    }

    public int getAtnotreadcount() {
        return atnotreadcount;
    }

    public String getLastmsgid() {
        return lastmsgid;
    }

    public int getLastmsguid() {
        return lastmsguid;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getSysmsgkey() {
        return sysmsgkey;
    }

    public String getOpernick() {
        return opernick;
    }

    public String getTonicks() {
        return tonicks;
    }

    public String getChatuptime() {
        return chatuptime;
    }

    /**
     * A missing joinnum reads as 0, the int default.
     */
    public int getJoinnum() {
        return joinnum;
    }
}
