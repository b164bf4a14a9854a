/*
 * Drives the app's HTTP layer end to end against a local server that StandIn.start() brings up
 * fresh for each test. Request objects are enqueued with a TioCallback. send then pumps the main
 * looper until onFinish fires and returns "ok" or "error:" plus the message. The tests check four
 * things: decoded bodies reach onTioSuccess, server refusals reach onTioError, and the cookie
 * stored at login is sent on later requests. They also check that REQUEST_FAILED_READ_CACHE
 * answers from the stored response once the server is down, and that an OkGo download keeps the
 * server's file name and bytes.
 */
package app.http;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.request.ConfigReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.ConfigResp;
import com.nortanex.httpclient.model.response.LoginResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.base.AppContext;
import app.http.callback.DownloadCallback;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import standin.server.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TioHttpClientTest {
    /**
     * Recreated per test; its state object holds the seeded values the assertions compare against.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The HTTP layer is given the Robolectric application before the server starts.
        AppContext.init(RuntimeEnvironment.getApplication());
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Also runs after failedRequestIsAnsweredFromCacheOnlyInThatMode has already stopped the
        // server, so stop is called twice in that test.
        server.stop();
    }

    /** Sends the request through the app's enqueue and waits for onFinish; "ok:" + data or "error:" + msg. */
    private <D> String send(BaseReq<D> req, AtomicReference<D> data) {
        // Stays null if onFinish fires without either onTioSuccess or onTioError, so send then
        // returns null.
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<Boolean> finished = new AtomicReference<>(false);
        req.enqueue(new TioCallback<D>() {
            @Override
            public void onTioSuccess(D d) {
                // data may be null when the caller needs only the outcome, as in the cache test.
                if (data != null) data.set(d);
                // Success yields exactly "ok"; the decoded body reaches the caller only through
                // data.
                result.set("ok");
            }

            @Override
            public void onTioError(String msg) {
                result.set("error:" + msg);
            }

            @Override
            public void onFinish() {
                finished.set(true);
            }
        });
        // Blocks the test thread until onFinish; callbacks posted to the main looper run only when
        // awaitTrue idles it.
        awaitTrue(finished);
        return result.get();
    }

    private static void awaitTrue(AtomicReference<Boolean> flag) {
        // Ten-second ceiling; each pass runs every task queued on the main looper, then yields so
        // background network threads can deliver their results.
        long end = System.currentTimeMillis() + 10000;
        while (!flag.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Fails with "no answer in time" when the deadline passes and the flag is still false.
        assertTrue("no answer in time", flag.get());
    }

    @Test
    public void answerComesBackThroughTioCallback() {
        AtomicReference<ConfigResp> config = new AtomicReference<>();
        // ConfigReq succeeds without a login, and its fields arrive decoded into ConfigResp.
        assertEquals("ok", send(new ConfigReq(), config));
        assertEquals(server.state.sessionCookieName, config.get().session_cookie_name);
        assertEquals(server.state.imHeartbeatTimeout, config.get().im_heartbeat_timeout);
    }

    @Test
    public void refusalMessageComesBackThroughOnTioError() {
        // The server's refusal text becomes everything after "error:".
        assertEquals("error:用户名或密码错误", send(new LoginReq("wrong", "zhangsan"), new AtomicReference<LoginResp>()));
        // without a session the server does not know the user
        assertEquals("error:未登录或登录已过期", send(new UserCurrReq(), new AtomicReference<UserCurrResp>()));
    }

    @Test
    public void cookieSetAtLoginIsSentOnTheNextRequest() {
        // A successful login leaves the server's session cookie as the first cookie CookieUtils
        // holds.
        assertEquals("ok", send(new LoginReq("123456", "lisi"), new AtomicReference<LoginResp>()));
        assertEquals(server.state.sessionCookieName, CookieUtils.getCookies().get(0).name());
        AtomicReference<UserCurrResp> user = new AtomicReference<>();
        // This request succeeds only because the login cookie is sent along; the id 1002 is the
        // one seeded for lisi.
        assertEquals("ok", send(new UserCurrReq(), user));
        assertEquals("lisi", user.get().loginname);
        assertEquals(1002, user.get().id);
    }

    @Test
    public void failedRequestIsAnsweredFromCacheOnlyInThatMode() {
        ConfigReq cached = new ConfigReq();
        // In this mode the successful answer is stored, so a later failing request can fall back
        // to it.
        cached.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        assertEquals("ok", send(cached, null));
        // From here on, every network request fails.
        server.stop();

        ConfigReq again = new ConfigReq();
        again.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        AtomicReference<ConfigResp> config = new AtomicReference<>();
        // Reported as a success although the server is down, because the body comes from the cache
        // written above.
        assertEquals("ok", send(again, config));
        assertEquals(server.state.sessionCookieName, config.get().session_cookie_name);
        // observe() returns a Response directly instead of calling back, and it also succeeds from
        // the cache.
        Response<?> sync = again.observe();
        assertTrue(sync.isSuccessful());

        // In the default cache mode the same request does not fall back and ends in onTioError.
        assertTrue(send(new ConfigReq(), null).startsWith("error:"));
    }

    @Test
    public void downloadLandsAsFileNamedByTheServer() throws Exception {
        // The download token below is built from the session cookie, so a login must come first.
        assertEquals("ok", send(new LoginReq("123456", "zhangsan"), new AtomicReference<LoginResp>()));
        TioMap<String, String> params = TioMap.createDefault();
        params.putParam("fileid", "4001");
        // Token layout: "hhid_", then the session cookie's value, then "_5".
        params.putParam("token", "hhid_" + CookieUtils.getCookies().get(0).value() + "_5");
        AtomicReference<File> file = new AtomicReference<>();
        AtomicReference<Boolean> finished = new AtomicReference<>(false);
        // Goes through OkGo directly rather than a BaseReq; DownloadCallback turns the body into a
        // File.
        OkGo.<File>get(ApiConfig.getBaseUrl() + "/netdisk/IM/downloadFile").params(params).execute(new DownloadCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                file.set(response.body());
            }

            @Override
            public void onFinish() {
                finished.set(true);
            }
        });
        awaitTrue(finished);
        assertNotNull(file.get());
        // The name comes from the server's answer, not from the URL's last segment.
        assertEquals("欢迎使用.txt", file.get().getName());
        // The file matches, byte for byte, the content seeded for file id 4001.
        assertArrayEquals(server.state.files.get("4001").bytes, Files.readAllBytes(file.get().toPath()));
    }
}
