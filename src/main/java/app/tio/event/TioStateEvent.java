package app.tio.event;

import app.tio.state.ConnectionState;

/**
 * Posted on the app event bus each time the IM connection changes state.
 */
public class TioStateEvent {
    /**
     * The state the connection moved to.
     */
    public final ConnectionState state;

    public TioStateEvent(ConnectionState state) {
        this.state = state;
    }
}
