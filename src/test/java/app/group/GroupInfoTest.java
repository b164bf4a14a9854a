package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.seltaro.vchat.feature.group.info.GroupInfoActivity;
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
import java.util.List;

import app.TestApp;
import app.chat.client.feature.group.info.fragment.member.MemberItem;
import app.group.invite.ui.GroupInfoFragment;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10 job 3: the group chat's title opens the group info, which shows the members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupInfoTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChatTitleOpensTheInfoWithTheGroupsMembers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSessionActivity.class)
                .putExtra("groupId", "2001");
        GroupSessionActivity chat = Robolectric.buildActivity(GroupSessionActivity.class, intent).setup().get();
        chat.getTitleBar().performClick();
        Intent info = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2001", info.getStringExtra("groupId"));

        GroupInfoActivity activity = Robolectric.buildActivity(GroupInfoActivity.class, info).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupInfoFragment fragment = (GroupInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> !fragment.adapter.getData().isEmpty());
        List<String> nicks = new ArrayList<>();
        for (MemberItem item : fragment.adapter.getData()) {
            if (item.member != null) nicks.add(item.member.nick);
        }
        assertEquals("[张三, 李四, 王五]", nicks.toString());
    }
}
