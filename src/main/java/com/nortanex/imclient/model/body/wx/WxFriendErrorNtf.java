package com.nortanex.imclient.model.body.wx;

/**
 * The server refused a P2P message; msg says why.
 */
public class WxFriendErrorNtf {
    public String chatlinkid;
    public String msg;
    public String mid;
    /**
     * These are boxed, so t and uid stay null when the message leaves them out.
     */
    public Long t;
    public Integer uid;
}
