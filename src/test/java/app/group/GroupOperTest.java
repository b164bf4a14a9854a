package app.group;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.ConfigResp;
import com.scyc.vchat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.base.AppContext;
import app.dialog.main.GroupOperDialog;
import app.group.ui2.GroupListFragment;
import app.prefs.AppSettings;
import app.prefs.UserPrefs;
import app.prefs2.PreferenceUtils;
import app.prefs2.UserPreferences;
import app.push.PushDispatcher;
import app.tio.ui.base.BaseActivity;
import common.im.ImClient;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the owner dissolves a group from the group tab's long-press sheet; the push over IM reloads the tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupOperTest {
    public static class Host extends BaseActivity {
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceUtils.init(app, PreferenceUtils.prefsName);
        Fresco.initialize(app);
        server = StandIn.start();
        ConfigResp config = new ConfigReq().observe().body().data;
        AppSettings.setImIp(config.im_ip);
        AppSettings.setImPort(config.im_port);
        assertTrue(new LoginReq("123456", "zhangsan").observe().body().ok);
        UserPreferences.setCurrUserId(1001);
        UserPrefs.setUserId("1001");
    }

    @After
    public void tearDown() {
        ImClient.getInstance().setListener(null);
        ImClient.getInstance().disconnect();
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
    public void dissolvingAGroupRemovesItFromTheTab() {
        PushDispatcher.connect();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupListFragment tab = new GroupListFragment();
        tab.setContainerId(android.R.id.content);
        host.replaceFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> tab.presenter.adapter.getData().size() == 1);
        RecyclerView list = host.findViewById(R.id.group_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // child 0 is the header
        list.getChildAt(1).performLongClick();
        ((GroupOperDialog) ShadowDialog.getLatestDialog()).dissolveView.performClick();
        await(() -> tab.presenter.adapter.getData().isEmpty());
        assertTrue(server.state.groups.isEmpty());
    }
}
