/*
 * Opens the debug screen, TestActivity, through its start method, lays out its list and checks
 * that it holds three actions, the first labeled as the version check. Tapping that first row must
 * toast the server's version answer; after a direct login request, tapping the second row must
 * toast a chat list containing a group named 项目组.
 */
package com.seltaro.vchat.test;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.nortanex.httpclient.model.request.LoginReq;
import com.scyc.vchat.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;
import app.base.AppContext;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14, job 5: the debug screen lists its actions; the version check and the chat list show their answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugScreenTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void versionCheckShowsTheServersAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContext is set up from the test application before the server starts and before any
        // request is made.
        AppContext.init(app);
        server = StandIn.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestActivity.start(host);
        // The intent that TestActivity.start fired from host is taken from the shadow and used to
        // build the real screen.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // measure(0, 0) passes unspecified size specs; the layout that follows gives a 1000 by
        // 2000 area so the rows are created.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 2000);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        TextView first = activity.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(" [点击事件] 检查版本", first.getText().toString());

        first.performClick();
        // Waits up to 10 seconds for the first toast, stepping the main looper so the answer's
        // callback can run.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.contains("updateflag=1") && shown.contains("version='1.0.0'"));

        // The login is made directly through LoginReq, so the chat list request from the second
        // row goes out after it.
        assertTrue(new LoginReq("123456", "zhangsan").observe().body().ok);
        ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tv_name)).performClick();
        TestApp.await(() -> ShadowToast.getTextOfLatestToast().contains("\"name\":\"项目组\""));
    }
}
