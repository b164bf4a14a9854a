package com.nortanex.imclient.model.body.wx;

/**
 * Sends a text (ContentCodec-encoded) to a group chat, with the uids it mentions.
 */
public class WxGroupChatReq {
    public String c;
    public int chatlinkid;
    /** mentioned uids, comma separated; null when none */
    public String at;

    public WxGroupChatReq(String c, int chatlinkid, String at) {
        this.c = c;
        this.chatlinkid = chatlinkid;
        // For example, "12,34" mentions two members.
        this.at = at;
    }

    /**
     * For a text that mentions nobody; at stays null.
     */
    public WxGroupChatReq(String c, int chatlinkid) {
        this(c, chatlinkid, null);
    }
}
