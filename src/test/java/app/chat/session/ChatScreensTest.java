/*
 * Robolectric tests for the P2P and group chat screens as 1001 against a logged-in StandInServer,
 * plus checks on parts those screens use: the action panel adapter, TextEditPresenter,
 * MessageListController, FriendChatItem and ImagePreviewHelper. setUp connects the PushDispatcher
 * and waits for the IM connection and the synced chats 3001 and 3002. open builds a
 * SessionActivity from one intent extra and waits until its adapter exists and the first history
 * page has loaded, so later messages are not mixed with history. messages, row, title and type
 * read or drive the open screen. Every opened activity is destroyed in tearDown, after the loading
 * dialog is dismissed and the IM client is detached and disconnected.
 */
package app.chat.session;

import static app.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgFile;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.at.AtActivity;
import com.seltaro.vchat.feature.session.common.adapter.viewholder.MsgBaseViewHolder;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.TestApp;
import app.action.panel.ActionsPagerAdapter;
import app.call.CallInfo;
import app.chat.edit.EditItemView;
import app.chat.edit.TextEditPresenter;
import app.chat.group.GroupChatFragment;
import app.chat.item.EditItem;
import app.chat.msglist.MessageListController;
import app.chat.session.action.SessionAction;
import app.chat.session.p2p.P2PChatFragment;
import app.chat.session.p2p.item.FriendChatItem;
import app.member.model.AtMember;
import app.preview.ImagePreviewHelper;
import app.push.PushDispatcher;
import app.store.ChatStore;
import app.ui.dialog.LoadingDialog;
import app.video.player.VideoPlayerActivity;
import common.core.ContentCodec;
import common.im.ImClient;
import im.message.model.Message;
import im.message.model.MessageType;
import lib.base.utils.StringUtils;
import standin.server.StandInServer;

/** Issue 8: the chat screens, as zhangsan (1001), with lisi (1002) in chat 3001 and group 2001. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatScreensTest {
    /**
     * Started anew for each test in setUp and stopped in tearDown.
     */
    private StandInServer server;
    /**
     * Every controller built by open or by a test is added here so tearDown can destroy it.
     */
    private final List<ActivityController<?>> activities = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
        PushDispatcher.connect();
        await(() -> ImClient.getInstance().isConnected());
        // the chats are titled from the synced list: the sync runs once connected
        await(() -> ChatStore.findById("3001") != null && ChatStore.findById("3002") != null);
    }

    @After
    public void tearDown() {
        // an upload's dialog may still show: its answer can come after the message it sent
        LoadingDialog.dismiss();
        // The listener is cleared before the disconnect, so the disconnect reaches no listener
        // left from this test.
        ImClient.getInstance().setListener(null);
        ImClient.getInstance().disconnect();
        for (ActivityController<?> controller : activities) {
            controller.destroy();
        }
        server.stop();
    }

    /**
     * key names the intent extra: "uid" opens a P2P chat by the peer's user id, and "groupId"
     * opens a group chat.
     */
    private <T extends SessionActivity> T open(Class<T> type, String key, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        T activity = controller.get();
        // The fragment and its message adapter are created after setup returns, so both are
        // polled.
        await(() -> activity.fragment != null && activity.fragment.getMessageAdapter() != null);
        // the history's first page has come: a message sent before it would come in it too
        await(() -> activity.fragment instanceof P2PChatFragment
                ? ((P2PChatFragment) activity.fragment).chatPresenter != null && !((P2PChatFragment) activity.fragment).chatPresenter.loading
                : ((GroupChatFragment) activity.fragment).presenter != null && !((GroupChatFragment) activity.fragment).presenter.loading);
        return activity;
    }

    private static List<Message> messages(SessionActivity activity) {
        // Returns the adapter's own data list, so later reads see messages added after this call.
        return activity.fragment.getMessageAdapter().data;
    }

    private static String title(SessionActivity activity) {
        // The title bar text, which the tests compare with chat names taken from the synced list.
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The row of this position, laid out. */
    private static MsgBaseViewHolder row(SessionActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.messageListView);
        // Waits until the RecyclerView has bound a holder for this position; it is null until the
        // row is laid out.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (MsgBaseViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void type(SessionActivity activity, String text) {
        EditText input = activity.findViewById(R.id.messageInput);
        // Inserting at the cursor keeps the text already in the box, including a picked mention,
        // instead of replacing it.
        input.getText().insert(input.getSelectionStart(), text);
    }

    @Test
    public void p2pChatOpenedWithAUidSendsATextThatShowsWhenItComesBackAndNotAnEmptyOne() {
        server.im.deliver(3001, 1002, ContentCodec.encode("早"), 1, null, null);
        // One unread is set up first, so the read that opening performs can be seen as the count
        // dropping to 0.
        await(() -> ChatStore.findById("3001") != null && ChatStore.findById("3001").getNotreadcount() == 1);
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        // The screen was opened with lisi's uid only; the fragment resolves the chat link 3001
        // from it.
        assertEquals("3001", activity.fragment.getChatLinkId());
        assertEquals("李四", title(activity));
        // opening it reads it
        await(() -> ChatStore.findById("3001").getNotreadcount() == 0);

        // blanks only: not sent, left in the box
        EditText input = activity.findViewById(R.id.messageInput);
        type(activity, "   ");
        activity.findViewById(R.id.sendButton).performClick();
        // Text made only of blanks is not sent and stays in the box.
        assertEquals("   ", input.getText().toString());
        // The box is cleared so that only the next text is sent.
        input.setText("");
        type(activity, "你好 <b>");
        activity.findViewById(R.id.sendButton).performClick();

        // Two messages: lisi's earlier one from history, then the own text, which appears once the
        // server sends it back.
        await(() -> messages(activity).size() == 2);
        Message message = messages(activity).get(1);
        assertEquals("你好 <b>", message.getContent());
        assertTrue(message.isSelf());
        // A successful send empties the input.
        assertEquals("", input.getText().toString());
        // own message on the right, the peer's on the left
        assertEquals(View.LAYOUT_DIRECTION_RTL, row(activity, 1).rowView.getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_LTR, row(activity, 0).rowView.getLayoutDirection());
        // the peer's message shows too
        server.im.deliver(3001, 1002, ContentCodec.encode("在"), 1, null, null);
        await(() -> messages(activity).size() == 3);
        // The peer's message is appended after the own one, at index 2.
        assertEquals("在", messages(activity).get(2).getContent());
        // read once: the chat's later messages count again
        await(() -> ChatStore.findById("3001").getNotreadcount() == 1);
    }

    @Test
    public void groupChatMentionPickedFromTheMembersGoesWithTheMessage() {
        GroupSessionActivity activity = open(GroupSessionActivity.class, "groupId", "2001");
        // The group 2001 maps to chat link 3002, and the title comes from the synced list.
        assertEquals("3002", activity.fragment.getChatLinkId());
        assertEquals("项目组", title(activity));

        // Typing "@" starts AtActivity for a result instead of waiting for more text.
        type(activity, "@");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AtActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picked member comes back under the extra "data"; it is inserted as "@李四 " with a
        // trailing space, so typing "开会" gives "@李四 开会".
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new AtMember("1002", "李四")));
        type(activity, "开会");
        assertEquals("@李四 开会", ((EditText) activity.findViewById(R.id.messageInput)).getText().toString());
        activity.findViewById(R.id.sendButton).performClick();

        await(() -> messages(activity).size() == 1);
        assertEquals("@李四 开会", messages(activity).get(0).getContent());
        // For this group message, getSessionKey holds 1001's nick.
        assertEquals("张三", messages(activity).get(0).getSessionKey());
        // the text shows in full under the nick
        TextView text = row(activity, 0).textView;
        // The text view has a height and its bottom lies within its parent, so no line is cut off.
        assertTrue(text.getHeight() > 0 && text.getBottom() <= ((View) text.getParent()).getHeight());
        synchronized (server.state) {
            // The server stored the mentioned member's id with the message, under its at field.
            assertEquals("1002", server.state.messages.get(0).at);
        }
    }

    @Test
    public void olderMessagesPageInWhenTheListReachesTheTop() {
        for (int i = 1; i <= 25; i++) {
            // 25 messages alternate between 1002 for odd i and 1001 for even i, so m1 is the
            // oldest and m25 the newest.
            server.im.deliver(3001, i % 2 == 0 ? 1001 : 1002, "m" + i, 1, null, null);
        }
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        // the newest page first
        await(() -> messages(activity).size() >= 20);
        assertEquals("m25", messages(activity).get(messages(activity).size() - 1).getContent());

        RecyclerView list = activity.findViewById(R.id.messageListView);
        // Reaching position 0 makes the list fetch the older page. Afterwards all 25 are present,
        // oldest first, and fetchMoreEnded is set because nothing older remains.
        list.scrollToPosition(0);
        await(() -> messages(activity).size() == 25);
        assertEquals("m1", messages(activity).get(0).getContent());
        assertEquals("m25", messages(activity).get(24).getContent());
        assertTrue(activity.fragment.getMessageAdapter().fetchMoreEnded);
    }

    @Test
    public void aFileSentArrivesAsAFileMessageWhoseDownloadHasItsBytes() throws Exception {
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        File picked = new File(activity.getCacheDir(), "report.txt");
        // The size check below counts UTF-8 bytes: four 3-byte characters, a space and four digits
        // make 4×3+1+4 = 17.
        byte[] bytes = "季度报告 1234".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), bytes);

        // "+": album, shoot, video call, audio call, file, editable file; the video call calls lisi
        activity.findViewById(R.id.actionsButton).performClick();
        // The panel's children follow the order in the comment above; the indexes used below
        // depend on it.
        ViewGroup actions = activity.findViewById(R.id.actionsPanel);
        // all six within the screen's width
        await(() -> actions.getChildAt(5).getWidth() > 0 && actions.getChildAt(5).getRight() <= actions.getWidth());
        // Child 2 is the video call; its intent carries a CallInfo for uid 1002 with type 2.
        actions.getChildAt(2).performClick();
        CallInfo call = (CallInfo) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("EXTRA_CALL_INFO");
        assertEquals(1002, call.uid);
        assertEquals(2, call.type);
        // Child 4 is the file action: it starts an ACTION_GET_CONTENT picker for a result, which
        // the test answers with the file's Uri.
        actions.getChildAt(4).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        await(() -> messages(activity).size() == 1);
        assertEquals(MessageType.file, messages(activity).get(0).getType());
        // A file message carries an InnerMsgFile extra holding the original name and its byte
        // size.
        InnerMsgFile file = (InnerMsgFile) messages(activity).get(0).getExtra();
        assertEquals("report.txt", file.filename);
        assertEquals(bytes.length, file.size);

        RecyclerView list = activity.findViewById(R.id.messageListView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ((MsgBaseViewHolder) list.findViewHolderForAdapterPosition(0)).textView.performClick();
        File downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File downloaded = new File(downloads, "report.txt");
        // The length is polled because the download runs in the background; the bytes are compared
        // once it matches.
        await(() -> downloaded.length() == bytes.length);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aPicturePickedInTheAlbumComesBackFromTheServerAndOpensInThePreview() throws Exception {
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        File picked = new File(activity.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 4×4 PNG is written so the album result points at a real image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picked.getPath()));
        // what the album (request 2) answers
        activity.fragment.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));

        await(() -> messages(activity).size() == 1);
        assertEquals(MessageType.image, messages(activity).get(0).getType());
        // An image message's extra is a map holding the server's url; resolveUrl turns it into a
        // fetchable address whose bytes must equal the picked file.
        String url = StringUtils.resolveUrl(String.valueOf(((Map<?, ?>) messages(activity).get(0).getExtra()).get("url")));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), readAll(in));
        }

        RecyclerView list = activity.findViewById(R.id.messageListView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ((MsgBaseViewHolder) list.findViewHolderForAdapterPosition(0)).imageView.performClick();
        // Tapping the image shows the preview in a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVideoPickedInTheAlbumComesBackAndATapOpensThePlayerOnIt() throws Exception {
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        File picked = new File(activity.getCacheDir(), "clip.mp4");
        // These few bytes in a file named .mp4 are enough for the message below to come back typed
        // as video.
        Files.write(picked.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picked.getPath()));
        activity.fragment.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));

        await(() -> messages(activity).size() == 1);
        assertEquals(MessageType.video, messages(activity).get(0).getType());
        RecyclerView list = activity.findViewById(R.id.messageListView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        ((MsgBaseViewHolder) list.findViewHolderForAdapterPosition(0)).textView.performClick();

        // Tapping the video row's text starts VideoPlayerActivity, and its "url" extra serves the
        // uploaded bytes.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        try (InputStream in = new URL(player.getStringExtra("url")).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), readAll(in));
        }
    }

    @Test
    public void aBackspaceAtTheEndOfAMentionFollowedByTextTakesOnlyTheMention() {
        GroupSessionActivity activity = open(GroupSessionActivity.class, "groupId", "2001");
        type(activity, "@");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new AtMember("1002", "李四")));
        type(activity, "开会");
        EditText input = activity.findViewById(R.id.messageInput);
        // the mention's trailing space, deleted as a backspace does
        input.getText().delete(3, 4);
        assertEquals("开会", input.getText().toString());
    }

    @Test
    public void eightActionsMakeOnePanelPage() {
        List<SessionAction> actions = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            actions.add(new SessionAction(0, 0) {
                @Override
                public void execute() {
                }
            });
        }
        // Eight actions must fit on a single page, so getCount is 1.
        assertEquals(1, new ActionsPagerAdapter(actions).getCount());
    }

    @Test
    public void aDestroyedPanelPageLeavesItsContainer() {
        List<SessionAction> actions = new ArrayList<>();
        actions.add(new SessionAction(0, 0) {
            @Override
            public void execute() {
            }
        });
        ActionsPagerAdapter adapter = new ActionsPagerAdapter(actions);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // instantiateItem puts the page's view into the container, and destroyItem must take it
        // out again, leaving 0 children.
        Object page = adapter.instantiateItem(container, 0);
        adapter.destroyItem(container, 0, page);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void textTypedAgainAfterTheFieldWasClearedPutsTheItemBack() {
        List<String> calls = new ArrayList<>();
        // This view only records which of its methods the presenter calls, in call order.
        TextEditPresenter presenter = new TextEditPresenter(new EditItemView() {
            @Override
            public void updateItem(EditItem itemModel) {
                calls.add("update");
            }

            @Override
            public EditItem addItem(EditItem itemModel) {
                calls.add("add");
                return itemModel;
            }

            @Override
            public void removeItem(EditItem itemModel) {
                calls.add("remove");
            }
        });
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        presenter.bindEditText(field);
        // An item is created before any text is typed, so the watcher bound to the field has an
        // item to add, update and remove.
        presenter.createItem(1);
        field.setText("a");
        field.setText("");
        field.setText("b");
        // Three setText calls produce four events: the cleared field removes the item, and "b"
        // adds it again rather than only updating it.
        assertEquals(Arrays.asList("add", "update", "remove", "add"), calls);
    }

    @Test
    public void aDelayedScrollDueAfterTheListIsReleasedDoesNothing() {
        P2PSessionActivity activity = open(P2PSessionActivity.class, "uid", "1002");
        MessageListController controller = activity.fragment.messagePresenter.controller;
        // A scroll is scheduled and the controller is released before the scroll's delay passes.
        controller.scrollToBottomDelayed();
        controller.release();
        // Running the main looper 300 ms ahead makes the delayed scroll due after the release; the
        // test passes only if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aLiveMessageFromSender2WhoseBodyIsNoJsonShowsTheBody() {
        WxFriendChatNtf ntf = new WxFriendChatNtf();
        // Sender uid 2 with ct 1 and a plain encoded text body, which is not JSON.
        ntf.uid = 2;
        ntf.ct = 1;
        ntf.c = ContentCodec.encode("系统通知");
        // Built for viewer 1001, the item must show the decoded body as its content.
        assertEquals("系统通知", new FriendChatItem(ntf, "1001", "1001").getContent());
    }

    @Test
    public void aSinglePicturesPreviewResolvesItsUrlOnce() {
        List<String> resolved = new ArrayList<>();
        ImagePreviewHelper preview = new ImagePreviewHelper() {
            @Override
            public String resolveUrl(String url) {
                resolved.add(url);
                return "http://127.0.0.1/res/" + url;
            }
        };
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        activities.add(controller);
        preview.showPreview(new View(controller.get()), 0, "pic.png");
        // A single picture is resolved exactly once.
        assertEquals(Arrays.asList("pic.png"), resolved);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Reads in 4 KB chunks until read returns -1 at the end of the stream.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
