package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;

/**
 * A P2P chat message (command 603), pushed to both parties, the sender included.
 */
public class WxFriendChatNtf {
    public String chatlinkid;
    public String mid;
    /** sender uid */
    public int uid;
    public String nick;
    public String avatar;
    /** send time, epoch ms */
    public long t;
    /** content, ContentCodec-encoded */
    public String c;
    /** InnerMsgType code */
    public int ct;
    /**
     * 1 marks a system tip. Its text comes from MsgTemplate.format with sysmsgkey, opernick and
     * tonicks, and falls back to c for an unknown key.
     */
    public int sendbysys;
    public int readflag;
    public String sysmsgkey;
    public String opernick;
    public String tonicks;
    /** 1 when actavatar/actname carry the chat's avatar and name */
    public int actflag;
    public String actavatar;
    public String actname;
    /**
     * When Gson parses into these Object fields, it fills them with plain maps and lists.
     */
    public Object vc;
    public Object ic;
    public Object ac;
    public InnerMsgFile fc;
    public Object cardc;
    public Object call;
    /** the one-line summary the chat list shows */
    public String msgresume;

    public String getMsgresume() {
        return msgresume;
    }
}
