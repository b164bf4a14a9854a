package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.LoginResp;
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.base.AppContext;
import app.group.invite.ui.GroupInfoFragment;
import app.http.callback.TioCallback;
import app.prefs.UserPrefs;
import app.prefs2.PreferenceUtils;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: a member tile in the group info opens all the members, page after page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupMemberListTest {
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
