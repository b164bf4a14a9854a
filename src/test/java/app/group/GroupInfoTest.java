package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.LoginResp;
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.base.AppContext;
import app.chat.client.feature.group.info.fragment.member.MemberItem;
import app.group.invite.ui.GroupInfoFragment;
import app.http.callback.TioCallback;
import app.prefs2.PreferenceUtils;
import app.prefs.UserPrefs;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10 job 3: the group chat's title opens the group info, which shows the members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupInfoTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Fresco.initialize(app);
        PreferenceUtils.init(app, PreferenceUtils.prefsName);
        server = StandIn.start();
        AtomicBoolean done = new AtomicBoolean();
        new LoginReq("123456", "zhangsan").enqueue(new TioCallback<LoginResp>() {
            @Override
            public void onTioSuccess(LoginResp resp) {
            }

            @Override
            public void onTioError(String msg) {
            }

            @Override
            public void onFinish() {
                done.set(true);
            }
        });
        await(done::get);
        UserPrefs.setUserId("1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("not in time", condition.getAsBoolean());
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
