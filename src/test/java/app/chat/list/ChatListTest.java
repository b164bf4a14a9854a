/*
 * Robolectric tests for ChatListFragment against a logged-in StandInServer. They cover the first
 * load from the server, row updates from IM pushes, sync of the list into ChatStore and
 * FocusEntryStore, a reload from the database with no server, and ChatListComparator ordering.
 * showList hosts the fragment in a bare FragmentActivity. rows renders each adapter item as
 * "name:unread:last message", which the assertions compare. Tests that need pushes call
 * PushDispatcher.connect and wait for both the store and the adapter to hold the two chats before
 * the server delivers anything.
 */
package app.chat.list;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.imclient.model.body.wx.WxFocusNtf;
import com.nortanex.imclient.model.body.wx.WxUserOperNtf;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.AppThreads;
import app.TestApp;
import app.chat.list.sort.ChatListComparator;
import app.entity.ChatRecord;
import app.push.PushDispatcher;
import app.store.ChatStore;
import app.store.FocusEntryStore;
import common.core.ContentCodec;
import common.im.ImClient;
import common.im.packet.PacketFactory;
import standin.server.StandIn;
import standin.server.StandInServer;

/** Issue 7: the chat list tab, its live updates from IM pushes, and the sync into the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatListTest {
    /**
     * Replaced in the sync test after it is stopped, so tearDown always stops whichever server is
     * current.
     */
    private StandInServer server;
    /**
     * Every host opened by showList is kept here so tearDown can destroy each one.
     */
    private final List<ActivityController<FragmentActivity>> activities = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // zhangsan (1001) is in the P2P chat 3001 with lisi (1002) and in the group chat 3002.
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        // The listener is cleared before the disconnect, so the disconnect reaches no listener
        // left from this test.
        ImClient.getInstance().setListener(null);
        ImClient.getInstance().disconnect();
        for (ActivityController<FragmentActivity> controller : activities) {
            controller.destroy();
        }
        server.stop();
    }

    private ChatListFragment showList() {
        // setup takes the host through create, start and resume before the fragment is added.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activities.add(controller);
        ChatListFragment fragment = new ChatListFragment();
        // commitNow attaches the fragment synchronously, so its adapter and RecyclerView exist
        // when showList returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** "name:unread:last message" of each row, in order. */
    private static List<String> rows(ChatListFragment fragment) {
        List<String> rows = new ArrayList<>();
        for (ChatListResp.List chat : fragment.adapter.getData()) {
            // msgresume holds encoded text and is decoded for comparison; a chat with no last
            // message ends in ":null", as the expected lists show.
            rows.add(chat.name + ":" + chat.notreadcount + ":" + ContentCodec.decode(chat.msgresume));
        }
        return rows;
    }

    @Test
    public void listComesFromTheServerWithTheUnreadCountsItKeeps() {
        // Delivered before the list is shown, so the server already counts one unread in group
        // chat 3002 when the fragment loads.
        server.im.deliver(3002, 1002, ContentCodec.encode("大家好"), 1, null, null);

        ChatListFragment fragment = showList();

        // The list loads asynchronously, so its size is polled.
        await(() -> fragment.adapter.getData().size() == 2);
        // The group chat comes first, with 1 unread and its decoded last message; the P2P chat has
        // none of either.
        assertEquals(Arrays.asList("项目组:1:大家好", "李四:0:null"), rows(fragment));
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());

        // A row opens its chat.
        fragment.recyclerView.layout(0, 0, 720, 1280);
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(GroupSessionActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 is the group chat, so its click starts GroupSessionActivity with groupId 2001.
        assertEquals("2001", next.getStringExtra("groupId"));
    }

    @Test
    public void messageOfAnotherUserRaisesTheUnreadCountAndOwnMessageClearsIt() {
        ChatListFragment fragment = showList();
        PushDispatcher.connect();
        // Both the store and the adapter are awaited, so the pushes below update existing rows and
        // records rather than racing the first load.
        await(() -> ChatStore.loadAll().size() == 2 && fragment.adapter.getData().size() == 2);

        // lisi writes in the P2P chat: the push updates its row and stored record to one unread.
        server.im.deliver(3001, 1002, ContentCodec.encode("你好 <1>"), 1, null, null);
        await(() -> rows(fragment).contains("李四:1:你好 <1>"));
        // The push also updates the stored record, not only the adapter row.
        assertEquals(1, ChatStore.findById("3001").getNotreadcount());

        // The own message comes back from the server too, and clears the count.
        server.im.deliver(3001, 1001, ContentCodec.encode("在"), 1, null, null);
        // A message sent by 1001 itself resets the row's unread count to 0.
        await(() -> rows(fragment).contains("李四:0:在"));
    }

    @Test
    public void focusedChatCountsNoUnreadAndARemovedChatLeavesTheList() {
        ChatListFragment fragment = showList();
        PushDispatcher.connect();
        await(() -> ChatStore.loadAll().size() == 2 && fragment.adapter.getData().size() == 2);
        // Relays below go to zhangsan alone.
        List<Integer> zhangsan = Collections.singletonList(1001);

        WxFocusNtf focus = new WxFocusNtf();
        // Marks chat 3001 in the focus map; once it is stored, lisi's next message leaves the row
        // at 0 unread instead of 1.
        focus.focusMap = Collections.singletonMap("3001", "1");
        server.im.relay(zhangsan, PacketFactory.FOCUS_NTF, focus);
        // Waits until the focus entry is stored, so it is in place before the message is
        // delivered.
        await(() -> FocusEntryStore.findByChatLinkId("3001") != null);
        server.im.deliver(3001, 1002, ContentCodec.encode("看这里"), 1, null, null);
        await(() -> rows(fragment).contains("李四:0:看这里"));

        WxUserOperNtf removed = new WxUserOperNtf();
        // oper 1 on chat 3001 removes that chat from the adapter and from ChatStore, as the next
        // two checks show.
        removed.oper = 1;
        removed.chatlinkid = "3001";
        server.im.relay(zhangsan, PacketFactory.USER_OPER_NTF, removed);
        await(() -> rows(fragment).equals(Collections.singletonList("项目组:0:null")));
        assertEquals(null, ChatStore.findById("3001"));
    }

    @Test
    public void syncOnConnectStoresTheServersListAndAcksItSoARestartShowsItFromTheDatabase() throws Exception {
        // Delivered before connecting, so the sync brings chat 3001 in with 1 unread.
        server.im.deliver(3001, 1002, ContentCodec.encode("早"), 1, null, null);
        PushDispatcher.connect();
        await(() -> ChatStore.loadAll().size() == 2);
        // The pending syncs on the server empty once the app has acknowledged them; state is read
        // under its lock.
        await(() -> {
            synchronized (server.state) {
                return server.state.syncs.isEmpty();
            }
        });
        ChatRecord chat = ChatStore.findById("3001");
        assertEquals("李四", chat.getName());
        assertEquals("1002", chat.getBizid());
        assertEquals(1, chat.getNotreadcount());

        // Restart without a server: the list is read back from the table.
        ImClient.getInstance().disconnect();
        server.stop();
        // detachAll clears the greenDAO identity scope for the chat table, so the next load reads
        // rows from the table and not from cached entities.
        AppThreads.getDaoSession().getChatListTableDao().detachAll();
        ChatListFragment fragment = showList();
        await(() -> fragment.adapter.getData().size() == 2);
        // the chat with a last message before the one without
        assertEquals(Arrays.asList("李四:1:早", "项目组:0:null"), rows(fragment));
        // Starts a fresh server so tearDown has a running one to stop.
        server = StandIn.start();
    }

    /**
     * Builds a bare chat whose id and name are both the given name; sendtime may be null for a
     * chat without a last message.
     */
    private static ChatListResp.List chat(String name, String sendtime) {
        ChatListResp.List chat = new ChatListResp.List();
        chat.id = name;
        chat.name = name;
        chat.sendtime = sendtime;
        return chat;
    }

    @Test
    public void chatsWithAndWithoutALastMessageTimeSortTheSameWhateverTheirStartingOrder() {
        ChatListResp.List a = chat("a", "2026-01-02 10:00:00");
        ChatListResp.List b = chat("b", null);
        ChatListResp.List c = chat("c", "2026-01-01 10:00:00");
        // All six orders of the three chats, so the result cannot depend on where any of them
        // starts.
        List<List<ChatListResp.List>> starts = Arrays.asList(Arrays.asList(a, b, c), Arrays.asList(a, c, b),
                Arrays.asList(b, a, c), Arrays.asList(b, c, a), Arrays.asList(c, a, b), Arrays.asList(c, b, a));
        for (List<ChatListResp.List> start : starts) {
            List<ChatListResp.List> sorted = new ArrayList<>(start);
            // A fresh copy is sorted each time, so no order is carried from one pass to the next.
            sorted.sort(new ChatListComparator());
            // the newer message first, the chat without one after both
            assertEquals("a c b", sorted.get(0).name + " " + sorted.get(1).name + " " + sorted.get(2).name);
        }
    }
}
