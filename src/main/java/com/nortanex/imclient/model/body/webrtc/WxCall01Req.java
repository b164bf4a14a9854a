package com.nortanex.imclient.model.body.webrtc;

/**
 * Places an audio/video call (PacketFactory.CALL_REQ); the server rings touid with a WxCall02Ntf.
 */
public class WxCall01Req {
    public int touid;
    /** 1 audio, 2 video */
    public int type;

    /**
     * The constructor stores type as given and does not check that it is 1 or 2.
     */
    public WxCall01Req(int touid, int type) {
        this.touid = touid;
        this.type = type;
    }
}
