package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.internal.ChatItems;

/**
 * A system notice to the user (command 738); codes 30-33 change the contacts.
 */
public class WxUserSysNtf {
    public int code;
    /**
     * The chat entry the notice affects; columns it does not carry stay 0 or null.
     */
    public ChatItems chatItems;
}
