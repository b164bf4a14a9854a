package com.nortanex.imclient.model.body.webrtc;

/**
 * A call's answer (PacketFactory.CALL_ANSWER) or end (CALL_END): the client names touid, the
 * server relays it to touid with fromuid filled in.
 */
public class WxCallSignal {
    /**
     * The constructor leaves this at 0; it is filled in when the server relays the signal.
     */
    public int fromuid;
    public int touid;

    public WxCallSignal(int touid) {
        this.touid = touid;
    }
}
