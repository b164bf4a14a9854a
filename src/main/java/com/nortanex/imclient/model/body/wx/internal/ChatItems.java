/*
 * Read-only holder for one chat-list entry as the group, user and system notifications deliver it.
 * Every field is private and the class declares no constructor or setter, so values arrive by
 * means other than the methods shown, and each getter returns its field unchanged. Two getters,
 * getChatLinkId and getId, return the same id field, while linkid is a separate column with its
 * own getter.
 */
package com.nortanex.imclient.model.body.wx.internal;

/**
 * The columns of one chat-list entry carried by a notification; unset columns stay 0 or null.
 */
public class ChatItems {
    private int chatmode;
    private int linkflag;
    private int readflag;
    private int uid;
    private int sysflag;
    /**
     * Separate from id: code that asks getChatLinkId for the chat's link id gets id, not this
     * value.
     */
    private String linkid;
    private String msgresume;
    private int topflag;
    private String fromnick;
    /**
     * notreadcount and atnotreadcount are ints, so a notification that left them out reads as 0,
     * the same as a chat with nothing unread.
     */
    private int notreadcount;
    private String id;
    private int atreadflag;
    private int viewflag;
    private String avatar;
    private String bizid;
    private String name;
    private int toreadflag;
    private int atnotreadcount;
    private String lastmsgid;
    private int lastmsguid;
    /**
     * sendtime and chatuptime stay raw strings; this class does no parsing or checking of them.
     */
    private String sendtime;
    private String sysmsgkey;
    private String opernick;
    private String tonicks;
    private String chatuptime;
    private int joinnum;
    private String tag;
    /**
     * flagValue, timeA and timeB are primitives as well, so an absent value reads as 0, never
     * null.
     */
    private int flagValue;
    private long timeA;
    private long timeB;

    /** The chat's link id, which is the entry's id. */
    public String getChatLinkId() {
        return id;
    }

    public int getChatmode() {
        return chatmode;
    }

    public int getLinkflag() {
        return linkflag;
    }

    public int getReadflag() {
        return readflag;
    }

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

    public int getJoinnum() {
        return joinnum;
    }

    public String getTag() {
        return tag;
    }

    public int getFlagValue() {
        return flagValue;
    }

    public long getTimeA() {
        return timeA;
    }

    public long getTimeB() {
        return timeB;
    }
}
