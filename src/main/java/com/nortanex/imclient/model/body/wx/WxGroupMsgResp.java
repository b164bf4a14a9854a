package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;

import java.util.List;

/**
 * A page of group chat history.
 */
public class WxGroupMsgResp {
    /** oldest first */
    public List<DataBean> list;
    /** true when there is nothing older */
    public boolean lastPage;

    public static class DataBean {
        /**
         * mid is a String here but a long in WxGroupChatNtf, so compare ids as text.
         */
        public String mid;
        /** sender uid */
        public int f;
        public String nick;
        public String avatar;
        /** send time, "yyyy-MM-dd HH:mm:ss" */
        public String t;
        /**
         * The mentioned uids, comma separated.
         */
        public String at;
        public int sendbysys;
        public String sysmsgkey;
        public String opernick;
        public String tonicks;
        public String c;
        public int ct;
        public InnerMsgFile fc;
        public Object ic;
        public Object vc;
    }
}
