/*
 * Tests ImClient against a server from StandIn.start: setUp fetches the config that names the IM
 * host and port and logs in, then each test connects. Connection states arrive through EventBus
 * into onState and packets through the Recorder listener, each into a blocking queue that the test
 * thread polls with a five second limit. One test expects a sync push followed by the echo of its
 * own chat message; the other clears the server's sessions first and expects an error with sending
 * refused.
 */
package common.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.ConfigResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.base.AppContext;
import app.tio.event.TioStateEvent;
import app.tio.state.ConnectionState;
import common.core.ContentCodec;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;
import im.client.ImClientListener;
import standin.server.StandIn;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImClientTest {
    /**
     * Filled from client callbacks on other threads; poll returns null on timeout, which then
     * fails the assertions.
     */
    final BlockingQueue<ImPacket> received = new LinkedBlockingQueue<>();
    final BlockingQueue<ConnectionState> states = new LinkedBlockingQueue<>();
    StandInServer server;
    ConfigResp config;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = StandIn.start();
        // Registering this instance routes TioStateEvent posts to onState.
        EventBus.getDefault().register(this);
        ImClient.getInstance().setListener(new Recorder());
        // The config names the IM server; the login sets the session cookie the handshake carries.
        config = new ConfigReq().observe().body().data;
        assertTrue(new LoginReq("123456", "zhangsan").observe().body().ok);
    }

    @After
    public void tearDown() {
        // The ImClient singleton keeps its listener beyond this test, so it is cleared before
        // disconnecting.
        ImClient.getInstance().setListener(null);
        ImClient.getInstance().disconnect();
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onState(TioStateEvent event) {
        states.add(event.state);
    }

    @Test
    public void connectsWithTheLoginSessionGetsTheSyncPushAndItsOwnMessageBack() throws Exception {
        ImClient.getInstance().connect(config.im_ip, config.im_port);

        // CONNECT must be the first state posted within five seconds; a null from a timed-out poll
        // fails this comparison.
        assertEquals(ConnectionState.CONNECT, states.poll(5, TimeUnit.SECONDS));
        ImPacket first = received.poll(5, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals(PacketFactory.SYNC_NTF, first.getCommand());

        // 3001 is the P2P chat of zhangsan (1001) and lisi
        assertTrue(ImClient.getInstance().send(
                PacketFactory.build(new WxFriendChatReq(ContentCodec.encode("a<b & c"), 3001))));
        ImPacket echo = received.poll(5, TimeUnit.SECONDS);
        assertNotNull(echo);
        assertEquals(PacketFactory.FRIEND_CHAT_NTF, echo.getCommand());
        WxFriendChatNtf ntf = (WxFriendChatNtf) echo.getBody();
        // The notification carries the chat id as a string and the sender id as a number.
        assertEquals("3001", ntf.chatlinkid);
        assertEquals(1001, ntf.uid);
        assertEquals("a<b & c", ContentCodec.decode(ntf.c));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsInErrorAndNothingIsSent() throws Exception {
        // Clearing under the lock on server.state makes the login's session unknown to the server
        // before connect.
        synchronized (server.state) {
            server.state.sessions.clear();
        }
        ImClient.getInstance().connect(config.im_ip, config.im_port);

        assertEquals(ConnectionState.ERROR, states.poll(5, TimeUnit.SECONDS));
        assertFalse(ImClient.getInstance().isConnected());
        // send reports false while the client is not connected.
        assertFalse(ImClient.getInstance().send(PacketFactory.build(new WxFriendChatReq("x", 3001))));
    }

    /**
     * Only onReceived records anything; every other listener callback is ignored.
     */
    class Recorder implements ImClientListener<ImPacket> {
        public void onReceived(ImPacket packet) {
            received.add(packet);
        }

        public void onConnected() {
        }

        public void onError(Exception e) {
        }

        public void onConnecting() {
        }

        public void onSending(ImPacket packet) {
        }

        public void onSent(ImPacket packet) {
        }

        public void onDisconnected() {
        }

        public void onReconnecting() {
        }

        public void onReceivedBytes(ByteBuffer bytes) {
        }

        public void onSendFailed(ImPacket packet) {
        }
    }
}
