package module.sdk.im.listener;

import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;

/**
 * Told of each incoming call notification; subclasses override onCall.
 */
public class CallListener {
    public void onCall(WxCall02Ntf ntf) {
    }
}
