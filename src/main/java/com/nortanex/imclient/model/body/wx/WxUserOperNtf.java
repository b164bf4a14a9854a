package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.internal.ChatItems;

/**
 * A change the user made to one of his chats (command 700); oper says which.
 */
public class WxUserOperNtf {
    public int oper;
    public String chatlinkid;
    /**
     * Only the columns this notification carries are set; the others stay 0 or null.
     */
    public ChatItems chatItems;
}
