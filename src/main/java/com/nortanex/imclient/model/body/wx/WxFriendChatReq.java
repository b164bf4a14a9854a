package com.nortanex.imclient.model.body.wx;

/**
 * Sends a text (ContentCodec-encoded) to a P2P chat.
 */
public class WxFriendChatReq {
    public String c;
    /**
     * chatlinkid is an int here, though the notifications carry it as a String.
     */
    public int chatlinkid;

    public WxFriendChatReq(String c, int chatlinkid) {
        this.c = c;
        this.chatlinkid = chatlinkid;
    }
}
