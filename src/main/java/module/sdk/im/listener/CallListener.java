package module.sdk.im.listener;

import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;
import com.nortanex.imclient.model.body.webrtc.WxCallSignal;

/**
 * Told of each incoming call notification; subclasses override onCall.
 */
public class CallListener {
    /**
     * Every method is empty by default, so a subclass overrides only the events it handles.
     */
    public void onCall(WxCall02Ntf ntf) {
    }

    /** The callee took the call. */
    public void onAnswer(WxCallSignal signal) {
    }

    /** The other side refused, cancelled or hung up. */
    public void onEnd(WxCallSignal signal) {
    }
}
