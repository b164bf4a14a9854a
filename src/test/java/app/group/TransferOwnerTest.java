package app.group;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.group.transfergroup.TransferGroupActivity;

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
import app.tio.ui.base.BaseActivity;
import standin.server.StandInServer;

import static app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the owner hands the group over from the group tab's long-press sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferOwnerTest {
    public static class Host extends BaseActivity {
    }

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

    private GroupListFragment showTab(Host host) {
        GroupListFragment fragment = new GroupListFragment();
        fragment.setContainerId(android.R.id.content);
        host.replaceFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theOwnerHandsTheGroupToAPickedMember() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GroupListFragment tab = showTab(host);
        await(() -> tab.presenter.adapter.getData().size() == 1);
        // child 0 is the header
        laidOut(host.findViewById(R.id.group_recycler_view)).getChildAt(1).performLongClick();
        ((GroupOperDialog) ShadowDialog.getLatestDialog()).transferView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransferGroupActivity.class.getName(), intent.getComponent().getClassName());

        TransferGroupActivity activity = Robolectric.buildActivity(TransferGroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TransferGroupFragment fragment = (TransferGroupFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // everyone but the user
        await(() -> fragment.getGroupAdapter().getData().size() == 2);
        assertEquals("李四", fragment.getGroupAdapter().getData().get(0).nick);
        laidOut(fragment.recyclerView).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await(activity::isFinishing);

        tab.presenter.refreshGroups();
        await(() -> tab.presenter.adapter.getData().get(0).uid == 1002);
    }
}
