package im.client;

import java.nio.ByteBuffer;

/**
 * Receives what happens on the IM connection; common.im.ImClient calls it from its connection
 * threads.
 */
public interface ImClientListener<P> {
    void onReceived(P packet);

    void onConnected();

    void onError(Exception e);

    void onConnecting();

    void onSending(P packet);

    void onSent(P packet);

    void onDisconnected();

    void onReconnecting();

    /**
     * The body bytes of each received packet, heartbeats included, before decoding.
     */
    void onReceivedBytes(ByteBuffer bytes);

    /**
     * Also called when send() finds no connection or a shut-down writer.
     */
    void onSendFailed(P packet);
}
