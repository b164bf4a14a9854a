package com.nortanex.imclient.model.body.webrtc;

/**
 * Incoming audio/video call notification (PacketFactory.CALL_NTF).
 */
public class WxCall02Ntf {
    /** DeviceType code of the caller's device */
    public int fromdevice;
    /**
     * The caller; answering or ending goes back to this uid through WxCallSignal.
     */
    public int fromuid;
    public int touid;
    /** 1 audio, 2 video */
    public int type;
}
