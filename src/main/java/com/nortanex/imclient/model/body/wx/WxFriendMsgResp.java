package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;

import java.util.List;

/**
 * A page of P2P chat history.
 */
public class WxFriendMsgResp {
    /** oldest first */
    public List<DataBean> list;
    /** true when there is nothing older */
    public boolean lastPage;

    /**
     * One stored message. Unlike WxFriendChatNtf, t is a formatted string, and there is no nick or
     * msgresume.
     */
    public static class DataBean {
        public String mid;
        public int uid;
        public String avatar;
        /** send time, "yyyy-MM-dd HH:mm:ss" */
        public String t;
        public String c;
        public int ct;
        public int sendbysys;
        public int readflag;
        public String sysmsgkey;
        public String opernick;
        public String tonicks;
        /**
         * When Gson parses into these Object fields, it fills them with plain maps and lists.
         */
        public Object vc;
        public Object ic;
        public Object ac;
        public InnerMsgFile fc;
        public Object cardc;
        public Object call;
    }
}
