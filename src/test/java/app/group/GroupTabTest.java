/*
 * Drives the group tab's GroupListFragment, hosted in a bare BaseActivity, against a logged-in
 * test server whose one group, 2001, is owned by the user. Tests wait for the presenter's adapter
 * to load, lay out the list to reach the first group's row, and then click or long-press it. A
 * long-press opens GroupOperDialog, whose transfer and dissolve views lead to the change on the
 * server. Group-operation notices reach the tab over the default EventBus. They are either posted
 * by the test or, in the dissolve test, pushed through the IM client that PushDispatcher.connect
 * starts and tearDown disconnects.
 */
package app.group;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.transfergroup.TransferGroupActivity;
import com.seltaro.vchat.feature.home.group.adapter.GroupAdapter;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.TestApp;
import app.dialog.main.GroupOperDialog;
import app.group.transfer.TransferGroupFragment;
import app.group.ui2.GroupListFragment;
import app.push.PushDispatcher;
import app.store.ChatStore;
import app.tio.ui.base.BaseActivity;
import common.im.ImClient;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the group tab, and its long-press sheet where the owner hands a group over or dissolves it (the push over IM reloads the tab). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupTabTest {
    /**
     * An empty BaseActivity subclass, so the tab can be placed with replaceFragment.
     */
    public static class Host extends BaseActivity {
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        // dissolvingAGroupRemovesItFromTheTabAndItsChat connects the IM client; a no-op for the others
        ImClient.getInstance().setListener(null);
        // The client is disconnected before server.stop, so it closes while the server is still
        // up.
        ImClient.getInstance().disconnect();
        server.stop();
    }

    /**
     * Robolectric does not lay out views unasked; the fixed 720x1280 layout creates the rows that
     * firstRow reads.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** The first group's row, laid out as the list shows it. */
    private static View firstRow(Host host) {
        // child 0 is the header
        return laidOut(host.findViewById(R.id.group_recycler_view)).getChildAt(1);
    }

    /**
     * The container id is set before replaceFragment places the fragment there, and idling the
     * main looper runs the transaction.
     */
    private GroupListFragment showTab(Host host) {
        GroupListFragment fragment = new GroupListFragment();
        fragment.setContainerId(android.R.id.content);
        host.replaceFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void groupTabListsMyGroupsWithCountsAndOpensTheChat() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The adapter is reached through the presenter and fills when the server's group list
        // arrives.
        GroupAdapter adapter = showTab(host).presenter.adapter;
        await(() -> adapter.getData().size() == 1);
        assertEquals("项目组", adapter.getData().get(0).name);
        TextView header = adapter.getHeaderLayout().findViewById(R.id.tv_centerTxt);
        // The header shows the number of groups, one here.
        assertEquals("1个群聊", header.getText().toString());

        View row = firstRow(host);
        assertEquals("3人", ((TextView) row.findViewById(R.id.tv_memberNum)).getText().toString());
        // The manager icon shows on the row of the group the user owns.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_mgrIcon).getVisibility());
        row.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupSessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("groupId"));
    }

    @Test
    public void longPressOffersTheOwnerRowsOnlyToTheOwner() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupAdapter adapter = showTab(host).presenter.adapter;
        await(() -> adapter.getData().size() == 1);
        View row = firstRow(host);
        // A long-press opens GroupOperDialog, and for the owner its transfer row is visible.
        row.performLongClick();
        Dialog owner = ShadowDialog.getLatestDialog();
        assertTrue(owner instanceof GroupOperDialog);
        assertEquals(View.VISIBLE, ((GroupOperDialog) owner).transferView.getVisibility());

        // Giving the shown group another user's uid makes the user no longer its owner, so the
        // next long-press on the same row view hides the transfer row.
        adapter.getData().get(0).uid = 1002;
        row.performLongClick();
        assertEquals(View.GONE, ((GroupOperDialog) ShadowDialog.getLatestDialog()).transferView.getVisibility());
    }

    @Test
    public void groupOperationPushedOverImReloadsTheList() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupAdapter adapter = showTab(host).presenter.adapter;
        await(() -> adapter.getData().size() == 1);
        // The group is removed on the server first, so the reload that the notice triggers finds
        // no group.
        server.state.groups.remove(2001);
        WxGroupOperNtf deleted = new WxGroupOperNtf();
        // The notice's oper is set to 5, the value this test expects to make the tab reload.
        deleted.oper = 5;
        EventBus.getDefault().post(deleted);
        await(() -> adapter.getData().isEmpty());
    }

    @Test
    public void theOwnerHandsTheGroupToAPickedMember() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupListFragment tab = showTab(host);
        await(() -> tab.presenter.adapter.getData().size() == 1);
        firstRow(host).performLongClick();
        ((GroupOperDialog) ShadowDialog.getLatestDialog()).transferView.performClick();
        // The transfer row starts the transfer screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransferGroupActivity.class.getName(), intent.getComponent().getClassName());

        TransferGroupActivity activity = Robolectric.buildActivity(TransferGroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TransferGroupFragment fragment = (TransferGroupFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // everyone but the user
        await(() -> fragment.getGroupAdapter().getData().size() == 2);
        // The first listed member is the one picked below.
        assertEquals("李四", fragment.getGroupAdapter().getData().get(0).nick);
        laidOut(fragment.recyclerView).getChildAt(0).performClick();
        // Confirming the dialog sends the transfer, after which the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(activity::isFinishing);

        // The tab is refreshed explicitly here; the reloaded group then carries 1002 as its uid.
        tab.presenter.refreshGroups();
        await(() -> tab.presenter.adapter.getData().get(0).uid == 1002);
    }

    @Test
    public void dissolvingAGroupRemovesItFromTheTabAndItsChat() {
        // Connects the IM client before the tab loads, so the notice the server pushes on dissolve
        // reaches the app; tearDown disconnects it.
        PushDispatcher.connect();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupListFragment tab = showTab(host);
        // Also waits for the group's chat, 3002, to be in ChatStore, so its later removal is a
        // real change.
        await(() -> tab.presenter.adapter.getData().size() == 1 && ChatStore.findById("3002") != null);
        firstRow(host).performLongClick();
        ((GroupOperDialog) ShadowDialog.getLatestDialog()).dissolveView.performClick();
        // The tab is empty, and the server has no groups left.
        await(() -> tab.presenter.adapter.getData().isEmpty());
        assertTrue(server.state.groups.isEmpty());
        // the pushed operation also ends the group's chat in the stored list
        await(() -> ChatStore.findById("3002") == null);
    }
}
