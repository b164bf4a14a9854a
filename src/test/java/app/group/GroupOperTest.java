package app.group;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scyc.vchat.R;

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
import app.group.ui2.GroupListFragment;
import app.push.PushDispatcher;
import app.tio.ui.base.BaseActivity;
import common.im.ImClient;
import standin.server.StandInServer;

import static app.TestApp.await;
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
        server = TestApp.startLoggedIn();
    }

    @After
    public void tearDown() {
        ImClient.getInstance().setListener(null);
        ImClient.getInstance().disconnect();
        server.stop();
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
