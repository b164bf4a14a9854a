package app.tio.state;

/**
 * State of the IM connection, as common.im.ImClient reports it.
 */
public enum ConnectionState {
    /** handshake accepted */
    CONNECT,
    /** the connection failed or broke */
    ERROR,
    /** not connected, or closed on purpose */
    DISCONNECT
}
