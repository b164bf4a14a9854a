package module.client.app.feature.call.model;

import java.io.Serializable;

/**
 * A call another user placed to this one: who calls and the call type (1 audio, 2 video, as
 * the call actions send it).
 */
public class IncomingCall implements Serializable {
    /**
     * Both fields are fixed at construction; type keeps the 1 or 2 code as sent, unchecked.
     */
    public final int fromUid;
    public final int type;

    public IncomingCall(int fromUid, int type) {
        this.fromUid = fromUid;
        this.type = type;
    }
}
