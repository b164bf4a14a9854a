package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.info.GroupInfoActivity;
import com.seltaro.vchat.feature.group.member.GroupMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.TestApp;
import app.group.invite.ui.GroupInfoFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: a member tile in the group info opens all the members, page after page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupMemberListTest {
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
    public void aMemberTileOpensAllTheMembersPageAfterPage() {
        // 3 + 20 entries: two pages of 20
        server.state.groups.get(2001).memberUids.addAll(Collections.nCopies(20, 1003));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        await(() -> !grid.adapter.getData().isEmpty());
        laidOut((RecyclerView) grid.getView()).getChildAt(0).performClick();
        Intent members = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), members.getComponent().getClassName());

        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, members).setup().get();
        await(() -> !activity.presenter.adapter.getData().isEmpty());
        assertEquals("群成员(23)", ((TextView) activity.titleBar.findViewById(R.id.tv_title)).getText().toString());
        // a page holds 20; showing the last row asks for the next page
        laidOut(activity.findViewById(R.id.recyclerView));
        await(() -> activity.presenter.adapter.getData().size() == 23);
    }
}
