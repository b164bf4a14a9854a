/*
 * Runs the app's start flow through real activities under Robolectric: the splash screen's
 * permission tip, login with good, empty and wrong input, logout from settings, and the chat tab
 * badge after an IM push. Each test gets a fresh server from StandIn.start, and tearDown
 * disconnects the ImClient singleton before stopping the server, since that singleton and
 * UserPrefs outlive one test instance. Network answers arrive off the main thread, so the tests
 * step the main looper with await until an expected activity start, toast or view state appears.
 */
package com.seltaro.vchat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scyc.vchat.R;
import com.seltaro.vchat.feature.account.login.LoginActivity;
import com.seltaro.vchat.feature.main.MainActivity;
import com.seltaro.vchat.feature.settings.SettingsActivity;
import com.seltaro.vchat.feature.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.main.tab.MainTab;
import app.prefs.UserPrefs;
import common.core.ContentCodec;
import common.im.ImClient;
import standin.server.StandIn;
import standin.server.StandInServer;

/**
 * The start: splash, login (and its refusals), logout, against the in-process stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Replaced when the badge test restarts the server, so tearDown stops the instance that is
     * running.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        ImClient.getInstance().disconnect();
        server.stop();
    }

    @Test
    public void splashLeadsToLoginWhenNobodyIsLoggedIn() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the permission tip comes first
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        // With no stored login the splash is expected to start LoginActivity and finish itself.
        Intent next = awaitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyAccountShowsItsTip() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The assertion follows the click with no wait, so the empty account must be refused
        // locally with a toast.
        login.findViewById(R.id.button_login_button).performClick();
        assertEquals(login.getString(R.string.account_null_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seededAccountLogsInAndOpensMain() {
        LoginActivity login = logIn("zhangsan", "123456");
        Intent next = awaitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserPrefs.isLoggedIn());
        // The seeded account zhangsan with password 123456 is expected to be stored as user id
        // 1001.
        assertEquals("1001", UserPrefs.getUserId());
    }

    @Test
    public void aMessageFromAnotherUserRaisesTheChatTabBadge() throws Exception {
        // the splash loads the config that names the IM server
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        // Consumes the splash's start intent so the next awaitStarted returns the one fired by the
        // login.
        awaitStarted(splash);
        Intent next = awaitStarted(logIn("zhangsan", "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Five tab children mean the tabs are built, so chatBadge can index into them.
        await(() -> main.binding.tabs.getChildCount() == 5);
        // Pushes an encoded message into chat 3001 through the server's IM side; the chat tab
        // badge should then read 1.
        server.im.deliver(3001, 1002, ContentCodec.encode("你好"), 1, null, null);
        await(() -> "1".contentEquals(chatBadge(main).getText()));

        // the next start shows the stored count once its tabs are built, with no server to sync
        ImClient.getInstance().disconnect();
        server.stop();
        MainActivity next2 = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> next2.binding.tabs.getChildCount() == 5);
        await(() -> chatBadge(next2).getVisibility() == View.VISIBLE && "1".contentEquals(chatBadge(next2).getText()));
        // A new server is started so tearDown has a running one to stop.
        server = StandIn.start();
    }

    /**
     * The badge is taken as the second child of the tab view at MainTab.CHAT.position, so it
     * depends on that tab's child order.
     */
    private static TextView chatBadge(MainActivity main) {
        return (TextView) ((ViewGroup) main.binding.tabs.getChildAt(MainTab.CHAT.position)).getChildAt(1);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("zhangsan", "wrong");
        // The refusal text comes from the server's answer, so the test waits for the toast instead
        // of asserting at once.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void logoutReturnsToLogin() {
        awaitStarted(logIn("zhangsan", "123456"));
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.start_settings_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_positiveBtn).performClick();
        await(() -> !UserPrefs.isLoggedIn());
        Intent next = awaitStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private LoginActivity logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_login_account)).setText(account);
        ((TextView) login.findViewById(R.id.edit_login_password)).setText(password);
        login.findViewById(R.id.button_login_button).performClick();
        return login;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start;
     * the one-element array lets the lambda hand that intent back.
     */
    private Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main thread while the stand-in server answers, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // Up to 500 rounds with a 10 ms sleep give roughly five seconds plus idle time before the
        // test fails with timed out.
        for (int i = 0; i < 500; i++) {
            // Idling runs tasks posted to the main looper, such as callbacks from network threads,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
