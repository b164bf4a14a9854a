package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;

/**
 * A group chat message (command 607), pushed to every member, the sender included.
 */
public class WxGroupChatNtf {
    public String chatlinkid;
    /**
     * mid is a long here, but a String in P2P messages and in WxGroupMsgResp.
     */
    public long mid;
    /** sender uid */
    public int f;
    public String nick;
    /** send time, epoch ms */
    public long t;
    /** content, ContentCodec-encoded */
    public String c;
    /** InnerMsgType code */
    public int ct;
    public InnerMsgFile fc;
    /** the picture of an image message */
    public Object ic;
    /** the video of a video message */
    public Object vc;
    /** mentioned uids, comma separated */
    public String at;
    /**
     * 1 marks a system tip whose text is built from sysmsgkey, opernick and tonicks.
     */
    public int sendbysys;
    public String sysmsgkey;
    public String opernick;
    public String tonicks;
    /**
     * 1 when actavatar and actname carry the chat's avatar and name.
     */
    public int actflag;
    public String actavatar;
    public String actname;
    /** the one-line summary the chat list shows */
    public String msgresume;

    public String getMsgresume() {
        return msgresume;
    }
}
