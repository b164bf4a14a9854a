/*
 * Singleton IM client that owns at most one Connection: a socket, a reader thread and a
 * single-thread scheduled writer. connect replaces any existing connection and starts the reader.
 * The reader connects, handshakes, reports onOpened, then loops dispatching decoded packets, and
 * any failure ends in onBroken. Queued sends and heartbeats run on the writer thread, and both go
 * through Connection.write. The lifecycle methods synchronize on the client and compare the
 * calling Connection with the current one, so callbacks from a closed connection are ignored.
 */
package common.im;

import com.nortanex.imclient.model.body.webrtc.WxCall02Ntf;
import com.nortanex.imclient.model.body.webrtc.WxCallSignal;

import app.AppThreads;
import app.http.cookie.CookieUtils;
import app.prefs.AppSettings;
import app.prefs.ServerConfig;
import app.tio.event.TioStateEvent;
import app.tio.state.ConnectionState;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;
import im.client.ImClientListener;
import module.sdk.im.listener.CallListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

/**
 * The IM connection: one TCP socket to the IM server, opened after login and closed at logout.
 * Packets are framed as PacketFactory describes. Socket work runs on the connection's own threads
 * (a reader and a writer), so send() can be called from the main thread; the listener is called
 * from those threads. Each state change is posted as a TioStateEvent on the app event bus.
 */
public class ImClient {
    private static final ImClient INSTANCE = new ImClient();
    /**
     * Heartbeat period used when the configured timeout is not positive.
     */
    private static final long DEFAULT_HEARTBEAT_MS = 30_000L;
    /**
     * Time limit for the TCP connect in run(); a slower server ends in ERROR.
     */
    private static final int CONNECT_TIMEOUT_MS = 15_000;

    private final JsonParser jsonParser = new JsonParser();
    /**
     * Copy-on-write lets the reader thread iterate while other threads add or remove call
     * listeners, without a ConcurrentModificationException.
     */
    private final List<CallListener> callListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile, and copied into a local before each use, so a concurrent setListener(null) cannot
     * null a listener between the check and the call.
     */
    private volatile ImClientListener<ImPacket> listener;
    /**
     * Written under the lock, but read without it by getState and isConnected.
     */
    private volatile ConnectionState state = ConnectionState.DISCONNECT;
    /** the current connection, null when disconnected */
    private Connection connection;

    public static ImClient getInstance() {
        return INSTANCE;
    }

    public JsonParser getJsonParser() {
        return jsonParser;
    }

    public void setListener(ImClientListener<ImPacket> listener) {
        this.listener = listener;
    }

    public void addCallListener(CallListener callListener) {
        callListeners.add(callListener);
    }

    public void removeCallListener(CallListener callListener) {
        callListeners.remove(callListener);
    }

    public ConnectionState getState() {
        return state;
    }

    public boolean isConnected() {
        return state == ConnectionState.CONNECT;
    }

    /**
     * Connects to the IM server and handshakes with the login session cookie and the handshake
     * key; any previous connection is closed first. Returns at once: CONNECT (or ERROR) is
     * reported later.
     */
    public synchronized void connect(String host, int port) {
        // Closing first means the old reader's later failure finds a different current connection
        // and is ignored. When a connection existed, this also posts DISCONNECT before the new
        // attempt.
        disconnect();
        Map<String, String> handshake = new HashMap<>();
        // The session value is the value of the first stored cookie, or null when there are none.
        handshake.put("session", sessionCookie());
        handshake.put("key", ServerConfig.getHandShakeKey());
        connection = new Connection(host, port, handshake);
        ImClientListener<ImPacket> l = listener;
        if (l != null) {
            l.onConnecting();
        }
        // Only the reader starts here. The writer executor stays idle until the handshake succeeds
        // and the heartbeat is scheduled.
        connection.reader.start();
    }

    public synchronized void disconnect() {
        if (connection == null) {
            return;
        }
        connection.close();
        connection = null;
        // Reported only when a connection existed, so repeated calls post a single DISCONNECT.
        changeState(ConnectionState.DISCONNECT);
        ImClientListener<ImPacket> l = listener;
        if (l != null) {
            l.onDisconnected();
        }
    }

    /**
     * Queues the packet for the server. False when not connected.
     */
    public boolean send(ImPacket packet) {
        Connection c;
        synchronized (this) {
            // The connection is read under the lock and enqueued outside it. While connecting, a
            // connection exists but the state is not CONNECT, so sends fail.
            c = isConnected() ? connection : null;
        }
        ImClientListener<ImPacket> l = listener;
        // A false return with onSendFailed means the packet was never queued; a queued packet can
        // still fail later through the writer task's onSendFailed.
        if (c == null || !c.enqueue(packet)) {
            if (l != null) {
                l.onSendFailed(packet);
            }
            return false;
        }
        return true;
    }

    private static String sessionCookie() {
        List<?> cookies = CookieUtils.getCookies();
        return cookies == null || cookies.isEmpty() ? null : ((Cookie) cookies.get(0)).value();
    }

    private void changeState(ConnectionState newState) {
        state = newState;
        AppThreads.getEventBus().post(new TioStateEvent(newState));
    }

    private synchronized void onOpened(Connection c) {
        // Ignores a reader whose connection has already been replaced or closed.
        if (connection != c) {
            return;
        }
        long timeout = AppSettings.getImHeartbeatTimeout();
        // Beats at half the server timeout; for example, a 60000 ms timeout gives 30000 ms, so two
        // beats fit in each timeout window.
        long period = timeout > 0 ? timeout / 2 : DEFAULT_HEARTBEAT_MS;
        // The first beat comes after one full period. Beats share the single writer thread with
        // queued sends, so frames do not interleave on the stream.
        c.writer.scheduleAtFixedRate(c::heartbeat, period, period, TimeUnit.MILLISECONDS);
        changeState(ConnectionState.CONNECT);
        ImClientListener<ImPacket> l = listener;
        if (l != null) {
            l.onConnected();
        }
    }

    private synchronized void onBroken(Connection c, Exception e) {
        if (connection != c) {
            return;
        }
        // Shuts down the writer and the socket before clearing, so no heartbeat keeps running on
        // the dead connection.
        c.close();
        connection = null;
        changeState(ConnectionState.ERROR);
        ImClientListener<ImPacket> l = listener;
        if (l != null) {
            l.onError(e);
        }
    }

    private void onPacket(ImPacket packet) {
        // Heartbeat replies are consumed here and never reach the listener.
        if (packet.getCommand() == PacketFactory.HEARTBEAT) {
            return;
        }
        // Incoming call notices go to every call listener; the packet then continues to the
        // general listener like any other.
        if (packet.getBody() instanceof WxCall02Ntf) {
            for (CallListener callListener : callListeners) {
                callListener.onCall((WxCall02Ntf) packet.getBody());
            }
        }
        // Answer and end signals are picked by command and cast; other commands match neither
        // branch.
        for (CallListener callListener : callListeners) {
            if (packet.getCommand() == PacketFactory.CALL_ANSWER) {
                callListener.onAnswer((WxCallSignal) packet.getBody());
            } else if (packet.getCommand() == PacketFactory.CALL_END) {
                callListener.onEnd((WxCallSignal) packet.getBody());
            }
        }
        ImClientListener<ImPacket> l = listener;
        if (l != null) {
            l.onReceived(packet);
        }
    }

    /**
     * One connection attempt and its lifetime. It is not reused: a reconnect builds a new instance
     * through connect.
     */
    private class Connection implements Runnable {
        final String host;
        final int port;
        final Map<String, String> handshake;
        final Socket socket = new Socket();
        final Thread reader = new Thread(this, "im-reader");
        /**
         * A single thread, so sends and heartbeats run one at a time, in submission order.
         */
        final ScheduledExecutorService writer = Executors.newSingleThreadScheduledExecutor();
        /**
         * Set by the reader before onOpened. Sends cannot reach write earlier, because the state
         * becomes CONNECT only in onOpened.
         */
        DataOutputStream out;

        Connection(String host, int port, Map<String, String> handshake) {
            this.host = host;
            this.port = port;
            this.handshake = handshake;
            reader.setDaemon(true);
        }

        @Override
        public void run() {
            try {
                // Blocks for up to the connect timeout; an unreachable host throws and ends in
                // onBroken.
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                // The handshake is written from the reader thread before the writer has any task,
                // so only one thread writes to the stream at this point.
                write(new ImPacket(PacketFactory.HANDSHAKE_REQ, handshake));
                // The server answers the handshake first, or closes the socket when it refuses it.
                if (read(in).getCommand() != PacketFactory.HANDSHAKE_RESP) {
                    throw new IOException("handshake refused");
                }
                onOpened(this);
                // Loops until a read or decode throws; closing the socket also makes the blocked
                // read throw.
                while (true) {
                    onPacket(read(in));
                }
            } catch (IOException | RuntimeException e) {
                // A broken socket, or a packet that does not decode
                onBroken(this, e);
            }
        }

        ImPacket read(DataInputStream in) throws IOException {
            // Frame header: a 4-byte big-endian body length, then a 2-byte command, as
            // DataInputStream reads them. readFully blocks until the whole body has arrived.
            int length = in.readInt();
            short command = in.readShort();
            byte[] data = new byte[length];
            in.readFully(data);
            ImClientListener<ImPacket> l = listener;
            if (l != null) {
                l.onReceivedBytes(ByteBuffer.wrap(data));
            }
            Class<?> type = PacketFactory.bodyType(command);
            // Commands with no registered body type, and empty bodies, give a null body; for
            // example, a heartbeat frame of length 0 decodes to command HEARTBEAT with a null
            // body.
            Object body = type == null || length == 0
                    ? null : jsonParser.parse(new String(data, StandardCharsets.UTF_8), type);
            return new ImPacket(command, body);
        }

        /**
         * Synchronized on the connection, so a frame's header and body are written together; flush
         * sends each frame at once.
         */
        synchronized void write(ImPacket packet) throws IOException {
            byte[] data = packet.getBody() == null ? new byte[0]
                    : jsonParser.toJson(packet.getBody()).getBytes(StandardCharsets.UTF_8);
            // The length counts UTF-8 bytes, not characters, which is what read() expects.
            out.writeInt(data.length);
            out.writeShort(packet.getCommand());
            out.write(data);
            out.flush();
        }

        boolean enqueue(ImPacket packet) {
            try {
                // Runs on the writer thread. An IOException there reports onSendFailed but does
                // not close the connection; the reader's own failure reports the break.
                writer.execute(() -> {
                    ImClientListener<ImPacket> l = listener;
                    try {
                        if (l != null) {
                            l.onSending(packet);
                        }
                        write(packet);
                        if (l != null) {
                            l.onSent(packet);
                        }
                    } catch (IOException e) {
                        if (l != null) {
                            l.onSendFailed(packet);
                        }
                    }
                });
                return true;
            } catch (RejectedExecutionException e) {
                // Thrown once close() has shut the executor down.
                return false;
            }
        }

        void heartbeat() {
            try {
                // An empty body makes the frame just the six header bytes, with length 0.
                write(new ImPacket(PacketFactory.HEARTBEAT, null));
            } catch (IOException e) {
                // The reader sees the broken socket and reports the error.
                closeSocket();
            }
        }

        void close() {
            // shutdownNow cancels the heartbeat and pending sends. Closing the socket then
            // unblocks the reader, whose onBroken finds its connection stale.
            writer.shutdownNow();
            closeSocket();
        }

        void closeSocket() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
