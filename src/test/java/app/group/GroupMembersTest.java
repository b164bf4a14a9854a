/*
 * Drives the group info's member grid, and the screens its tiles open, against a logged-in test
 * server that holds group 2001. Tests open GroupInfoActivity from an intent, idle the main looper
 * so its fragment attaches, and wait for the grid's data. They then lay the RecyclerView out at a
 * fixed size so its child views exist, and click a tile by position. Each screen the click opens
 * is built from the started intent and checked against the server's group state, which tests
 * change beforehand to add or remove members. One test checks MemberListAdapter on its own, with
 * no activity.
 */
package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.info.GroupInfoActivity;
import com.seltaro.vchat.feature.group.info.fragment.adapter.MemberListAdapter;
import com.seltaro.vchat.feature.group.invitemember.InviteMemberActivity;
import com.seltaro.vchat.feature.group.member.GroupMemberActivity;
import com.seltaro.vchat.feature.group.removemember.RemoveMemberActivity;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.TestApp;
import app.chat.client.feature.group.info.fragment.member.MemberItem;
import app.group.invite.ui.GroupInfoFragment;
import app.group.invitemember.ui.InviteMemberFragment;
import app.group.removemember.RemoveMemberFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the group info's member grid (opened from the group chat's title) and what its tiles open: all the members, invite, remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupMembersTest {
    /**
     * A fresh server per test; tests edit group 2001's memberUids list to set up each case and
     * read it back to check the result.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Robolectric does not lay out views unasked; a fixed 720x1280 measure and layout creates the
     * RecyclerView's children, so getChildAt finds rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void theChatTitleOpensTheInfoWithTheGroupsMembers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSessionActivity.class)
                .putExtra("groupId", "2001");
        GroupSessionActivity chat = Robolectric.buildActivity(GroupSessionActivity.class, intent).setup().get();
        // Clicking the chat's title bar starts the info screen with the same group id.
        chat.getTitleBar().performClick();
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2001", info.getStringExtra("groupId"));

        GroupInfoActivity activity = Robolectric.buildActivity(GroupInfoActivity.class, info).setup().get();
        // Idling the main looper runs the pending fragment transactions, so getFragments() already
        // holds the info fragment.
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment fragment = (GroupInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> !fragment.adapter.getData().isEmpty());
        List<String> nicks = new ArrayList<>();
        for (MemberItem item : fragment.adapter.getData()) {
            // Items without a member, such as the action tiles, are skipped, so only member names
            // are compared.
            if (item.member != null) nicks.add(item.member.nick);
        }
        assertEquals("[张三, 李四, 王五]", nicks.toString());
    }

    @Test
    public void aMemberTileOpensAllTheMembersPageAfterPage() {
        // 3 + 20 entries: two pages of 20
        server.state.groups.get(2001).memberUids.addAll(Collections.nCopies(20, 1003));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        await(() -> !grid.adapter.getData().isEmpty());
        // The first tile is a member, and clicking it opens the full member list.
        laidOut((RecyclerView) grid.getView()).getChildAt(0).performClick();
        Intent members = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), members.getComponent().getClassName());

        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, members).setup().get();
        await(() -> !activity.presenter.adapter.getData().isEmpty());
        // The title counts all 23 entries, each of the 20 added copies of uid 1003 among them,
        // although only the first page of 20 has loaded.
        assertEquals("群成员(23)", ((TextView) activity.titleBar.findViewById(R.id.tv_barTitle)).getText().toString());
        // a page holds 20; showing the last row asks for the next page
        laidOut(activity.findViewById(R.id.recyclerView));
        // Laying the list out binds the last of the first 20 rows, which loads the remaining 3.
        await(() -> activity.presenter.adapter.getData().size() == 23);
    }

    @Test
    public void withTheButtonAndNoInviteRightTheGridKeepsToThreeRows() {
        GroupUserListResp resp = new GroupUserListResp();
        resp.list = new ArrayList<>();
        // setMembers gets 14 blank members with the first flag true and the last flag false; the
        // expected 15 items are those members plus one more tile.
        for (int i = 0; i < 14; i++) resp.list.add(new GroupUserListResp.GroupMember());
        MemberListAdapter adapter = new MemberListAdapter(new ArrayList<>(), new RecyclerView(RuntimeEnvironment.getApplication()));
        adapter.setMembers(true, resp, false);
        assertEquals(15, adapter.getData().size());
    }

    @Test
    public void theInviteTileListsTheFriendsOutsideAndInvitesTheCheckedOne() {
        // Removing 1003 leaves two members, so user 1003 is outside the group and is the one the
        // invite screen should list.
        server.state.groups.get(2001).memberUids.remove(Integer.valueOf(1003));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        // Four items: the two members, the invite tile and, as the next test's count of five
        // implies, the owner's remove tile.
        await(() -> grid.adapter.getData().size() == 4);
        // two members, then the invite tile
        laidOut((RecyclerView) grid.getView()).getChildAt(2).performClick();
        Intent invite = shadowOf(info).getNextStartedActivity();
        assertEquals(InviteMemberActivity.class.getName(), invite.getComponent().getClassName());

        InviteMemberActivity activity = Robolectric.buildActivity(InviteMemberActivity.class, invite).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InviteMemberFragment fragment = activity.fragment;
        // Only the one user outside the group appears in the invite list.
        await(() -> fragment.getAdapter().getData().size() == 1);
        assertEquals("王五", fragment.getAdapter().getData().get(0).nick);
        // Clicking the row checks it, and the title bar's right button then shows the count.
        laidOut(fragment.recyclerView).getChildAt(0).performClick();
        assertEquals("邀请(1)", activity.titleBar.getTvRight().getText().toString());
        activity.titleBar.getTvRight().performClick();
        // The activity finishes once the server accepts the invite, and the invited uid is added
        // at the end of the member list.
        await(activity::isFinishing);
        assertEquals(Arrays.asList(1001, 1002, 1003), server.state.groups.get(2001).memberUids);
    }

    @Test
    public void theRemoveTileOpensTheMembersAndTheButtonRemovesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        // Five items: the three members, the invite tile and the remove tile.
        await(() -> grid.adapter.getData().size() == 5);
        // members, the invite tile, then the owner's remove tile
        laidOut((RecyclerView) grid.getView()).getChildAt(4).performClick();
        Intent remove = shadowOf(info).getNextStartedActivity();
        assertEquals(RemoveMemberActivity.class.getName(), remove.getComponent().getClassName());

        RemoveMemberActivity activity = Robolectric.buildActivity(RemoveMemberActivity.class, remove).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveMemberFragment fragment = activity.fragment;
        await(() -> fragment.getAdapter().getData().size() == 3);
        // The second row's button removes that member, user 1002, from the group and then from the
        // list.
        laidOut(fragment.recyclerView).getChildAt(1).findViewById(R.id.tv_btn).performClick();
        await(() -> fragment.getAdapter().getData().size() == 2);
        List<String> nicks = new ArrayList<>();
        for (GroupUserListResp.GroupMember member : fragment.getAdapter().getData()) {
            nicks.add(member.nick);
        }
        // The remaining members keep their order.
        assertEquals("[张三, 王五]", nicks.toString());
    }
}
