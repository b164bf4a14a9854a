package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.info.GroupInfoActivity;
import com.seltaro.vchat.feature.group.removemember.RemoveMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.TestApp;
import app.group.invite.ui.GroupInfoFragment;
import app.group.removemember.RemoveMemberFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the owner's remove tile in the group info lists the members; a row's button removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoveMemberTest {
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
    public void theRemoveTileOpensTheMembersAndTheButtonRemovesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("groupId", "2001");
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment grid = (GroupInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        await(() -> grid.adapter.getData().size() == 5);
        // members, the invite tile, then the owner's remove tile
        laidOut((RecyclerView) grid.getView()).getChildAt(4).performClick();
        Intent remove = shadowOf(info).getNextStartedActivity();
        assertEquals(RemoveMemberActivity.class.getName(), remove.getComponent().getClassName());

        RemoveMemberActivity activity = Robolectric.buildActivity(RemoveMemberActivity.class, remove).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RemoveMemberFragment fragment = activity.fragment;
        await(() -> fragment.getAdapter().getData().size() == 3);
        laidOut(fragment.recyclerView).getChildAt(1).findViewById(R.id.tv_btn).performClick();
        await(() -> fragment.getAdapter().getData().size() == 2);
        List<String> nicks = new ArrayList<>();
        for (GroupUserListResp.GroupMember member : fragment.getAdapter().getData()) {
            nicks.add(member.nick);
        }
        assertEquals("[张三, 王五]", nicks.toString());
    }
}
