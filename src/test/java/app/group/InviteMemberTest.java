package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.feature.group.info.GroupInfoActivity;
import com.seltaro.vchat.feature.group.invitemember.InviteMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.TestApp;
import app.group.invite.ui.GroupInfoFragment;
import app.group.invitemember.ui.InviteMemberFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the invite tile in the group info lists the friends not in the group; the checked ones are invited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InviteMemberTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void theInviteTileListsTheFriendsOutsideAndInvitesTheCheckedOne() {
        server.state.groups.get(2001).memberUids.remove(Integer.valueOf(1003));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        await(() -> grid.adapter.getData().size() == 4);
        // two members, then the invite tile
        laidOut((RecyclerView) grid.getView()).getChildAt(2).performClick();
        Intent invite = shadowOf(info).getNextStartedActivity();
        assertEquals(InviteMemberActivity.class.getName(), invite.getComponent().getClassName());

        InviteMemberActivity activity = Robolectric.buildActivity(InviteMemberActivity.class, invite).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InviteMemberFragment fragment = activity.presenter;
        await(() -> fragment.getAdapter().getData().size() == 1);
        assertEquals("王五", fragment.getAdapter().getData().get(0).nick);
        laidOut(fragment.recyclerView).getChildAt(0).performClick();
        assertEquals("邀请(1)", activity.titleBar.getTvRight().getText().toString());
        activity.titleBar.getTvRight().performClick();
        await(activity::isFinishing);
        assertEquals(Arrays.asList(1001, 1002, 1003), server.state.groups.get(2001).memberUids);
    }
}
