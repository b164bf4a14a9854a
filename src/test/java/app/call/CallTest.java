/*
 * Drives one call in each direction between the app, logged in as 1001, and a second client, 1002,
 * that speaks the IM framing over a raw socket. send and receive frame each packet as a 4-byte
 * body length, a 2-byte command and a UTF-8 JSON body; receive drops frames of other commands. The
 * test starts a logged-in StandInServer, connects the PushDispatcher and waits for the chat list.
 * It then opens a server session for 1002, handshakes, and exchanges CALL_REQ, CALL_ANSWER,
 * CALL_NTF and CALL_END packets while checking the CallActivity screens. tearDown disconnects the
 * ImClient, closes the socket and stops the server.
 */
package app.call;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.response.ConfigResp;
import com.seltaro.vchat.feature.webrtc.CallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.TestApp;
import app.prefs.UserPrefs;
import app.push.PushDispatcher;
import app.store.ChatStore;
import common.im.ImClient;
import common.im.packet.PacketFactory;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 14, job 2: calls over the IM connection. The app is zhangsan (1001); lisi (1002) is a
 * second device speaking the IM wire directly.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Parses the JSON bodies of the packets that receive keeps.
     */
    private final Gson gson = new Gson();
    /**
     * Set by the test through TestApp.startLoggedIn; tearDown stops it.
     */
    private StandInServer server;
    /**
     * The second client's connection; it stays null until the test connects, and tearDown closes
     * it only when set.
     */
    private Socket lisi;

    @After
    public void tearDown() throws Exception {
        ImClient.getInstance().disconnect();
        if (lisi != null) lisi.close();
        server.stop();
    }

    /**
     * The length written is the body's byte count only, without the 6 header bytes. For example,
     * "{}" goes out as writeInt(2), writeShort(command), then 2 bytes, all big-endian as
     * DataOutputStream writes them.
     */
    private void send(short command, String json) throws Exception {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        DataOutputStream out = new DataOutputStream(lisi.getOutputStream());
        out.writeInt(data.length);
        out.writeShort(command);
        out.write(data);
        out.flush();
    }

    /** The next packet lisi gets with this command (others skipped), as JSON. */
    private JsonObject receive(short command) throws Exception {
        // DataInputStream keeps no buffer of its own, so opening a fresh one on each call loses no
        // bytes between calls.
        DataInputStream in = new DataInputStream(lisi.getInputStream());
        while (true) {
            // Each pass reads one whole frame, skipped ones included, so the stream stays aligned
            // on frame boundaries. A read blocks until a frame arrives or the 10-second socket
            // timeout throws.
            byte[] data = new byte[in.readInt()];
            short got = in.readShort();
            in.readFully(data);
            if (got == command) return gson.fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    @Test
    public void aCallRingsTheOtherUserAndEndsOnBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestApp.startLoggedIn();
        // The config response supplies the IM host and port that the raw socket connects to below.
        ConfigResp config = new ConfigReq().observe().body().data;
        UserPrefs.setUserAccount("zhangsan");
        UserPrefs.setUserToken("token");
        PushDispatcher.connect();
        // the chat list comes with the connection: the call screens name lisi from it
        await(() -> ChatStore.findById("3001") != null);
        String session;
        // server.state is locked while the session is created, as the other reads of server.state
        // in these tests also do.
        synchronized (server.state) {
            // The session id returned here is the one the handshake sends, so the server knows
            // this socket as 1002.
            session = server.state.newSession(1002, "5").id;
        }
        lisi = new Socket(config.im_ip, config.im_port);
        lisi.setSoTimeout(10000);
        send(PacketFactory.HANDSHAKE_REQ, "{\"session\":\"" + session + "\"}");
        // The handshake reply must be read before call packets go out; receive blocks until it
        // arrives.
        receive(PacketFactory.HANDSHAKE_RESP);

        // lisi calls: the Application's call listener opens the call screen, which takes the call
        send(PacketFactory.CALL_REQ, "{\"touid\":1001,\"type\":2}");
        // peekNextStartedActivity leaves the started intent in place, so getNextStartedActivity on
        // the next line still takes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(app).getNextStartedActivity();
        // setup runs the activity through create, start and resume with the ringing intent, so its
        // notification binding is filled.
        CallActivity callee = Robolectric.buildActivity(CallActivity.class, ringing).setup().get();
        assertEquals("李四", callee.ntfBinding.tvReplyNick.getText().toString());
        // Tapping agree must send CALL_ANSWER to 1002, and receive waits for that packet with
        // fromuid 1001.
        callee.ntfBinding.tvReplyAgree.performClick();
        assertEquals(1001, receive(PacketFactory.CALL_ANSWER).get("fromuid").getAsInt());
        assertEquals(View.VISIBLE, callee.ntfBinding.rlCalling.getVisibility());
        // lisi hangs up: the screen closes
        send(PacketFactory.CALL_END, "{\"touid\":1001}");
        // The end packet arrives on the IM connection, so finishing is polled rather than checked
        // at once.
        await(callee::isFinishing);

        // zhangsan calls lisi (audio): lisi rings, answers, and zhangsan's hang-up reaches lisi
        CallActivity.start(app, new CallInfo(1002, 1));
        CallActivity caller = Robolectric.buildActivity(CallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("李四", caller.reqBinding.tvCallNick.getText().toString());
        // The ring reaches 1002 as CALL_NTF carrying the caller, the callee, the call type and the
        // fromdevice value.
        JsonObject ring = receive(PacketFactory.CALL_NTF);
        assertEquals(1001, ring.get("fromuid").getAsInt());
        assertEquals(1002, ring.get("touid").getAsInt());
        assertEquals(1, ring.get("type").getAsInt());
        assertEquals(5, ring.get("fromdevice").getAsInt());
        send(PacketFactory.CALL_ANSWER, "{\"touid\":1001}");
        // The answer from 1002 comes over the socket, so the calling panel appears only after a
        // wait.
        await(() -> caller.reqBinding.rlCalling.getVisibility() == View.VISIBLE);
        caller.reqBinding.tvCallingHangup.performClick();
        assertEquals(1001, receive(PacketFactory.CALL_END).get("fromuid").getAsInt());
        // Checked without a wait: the hang-up tap must already have finished the activity by the
        // time CALL_END has reached 1002.
        assertTrue(caller.isFinishing());
    }
}
