package app;

import android.app.Application;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.ConfigResp;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.base.AppContext;
import app.prefs.AppSettings;
import app.prefs.UserPrefs;
import app.prefs2.PreferenceUtils;
import app.prefs2.UserPreferences;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The set-up the Robolectric tests share: the app against the stand-in server, zhangsan (1001) logged in. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Initialises the app, starts the stand-in, reads the IM address into the settings (as the
     * splash does) and logs zhangsan (1001) in; the caller stops the returned server.
     */
    public static StandInServer startLoggedIn() throws IOException {
        // AppContext and the preferences are set up before the server and the requests, because
        // the settings written below go through them.
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceUtils.init(app, PreferenceUtils.prefsName);
        Fresco.initialize(app);
        StandInServer server = StandIn.start();
        // The IM host and port the server reports are stored as the splash stores them, so the IM
        // connection goes there.
        ConfigResp config = new ConfigReq().observe().body().data;
        AppSettings.setImIp(config.im_ip);
        AppSettings.setImPort(config.im_port);
        assertTrue(new LoginReq("123456", "zhangsan").observe().body().ok);
        // Both user-id stores are set, one as a String and one as an int, so code reading either
        // one gets 1001.
        UserPrefs.setUserId("1001");
        UserPreferences.setCurrUserId(1001);
        return server;
    }

    /** Runs the main thread while the stand-in answers, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        // The 10000 ms deadline is measured in wall time, not on the paused main Looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main thread so callbacks posted from network threads
            // are handled; yield lets those threads run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Checked once more after the loop, so a timeout fails with "not in time" instead of
        // passing silently.
        assertTrue("not in time", condition.getAsBoolean());
    }
}
