package app.call;

import java.io.Serializable;

/**
 * A call this user places: to whom and the call type (1 audio, 2 video).
 */
public class CallInfo implements Serializable {
    public final int uid;
    /**
     * 1 means audio and 2 means video; nothing here checks the value.
     */
    public final int type;

    public CallInfo(int uid, int type) {
        this.uid = uid;
        this.type = type;
    }
}
