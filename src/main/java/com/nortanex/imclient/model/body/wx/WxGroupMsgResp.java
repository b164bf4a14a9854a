package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;

/**
 * A page of group chat history.
 */
public class WxGroupMsgResp {

    public static class DataBean {
        public String c;
        public int ct;
        public InnerMsgFile fc;
    }
}
