package standin.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.server.StandInServer;

import lib.common.utils.SpUtils;

import okhttp3.Dispatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * STAND-IN HOST, not part of the app: plays the phone for the app under Robolectric. It starts the
 * stand-in server (or uses the one given), points the app's settings at it, runs TioApplication
 * and the manifest's launcher activity with native graphics, and offers a device's screen, touch
 * and keys as plain commands read one per line: screen, tap, press (a long press), swipe, type, back,
 * wait, shot, open, pick, location, quit. It allows each permission the app asks for, as a user who
 * allows them; a request for a result that no activity of the app answers (a file picker, the camera)
 * is its picker, which `pick` answers and `back` cancels.
 * The app's files (preferences, database, downloads) live in the data folder it is given, so they
 * stay from one start to the next. Run from main() through JUnitCore; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppHost {
    static final String PACKAGE = "com.seltaro.vchat";

    /** usage: AppHost [--server http://host:port] [--data folder] [--script file] */
    public static void main(String[] args) throws Exception {
        String server = null;
        String data = "appdata";
        String script = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--server")) server = args[i + 1];
            else if (args[i].equals("--data")) data = args[i + 1];
            else if (args[i].equals("--script")) script = args[i + 1];
        }
        if (server == null) {
            server = startStandInServer();
        }
        System.out.println("stand-in server: " + server);
        System.setProperty("host.server", server);
        System.setProperty("host.data", new File(data).getAbsolutePath());
        if (script != null) System.setProperty("host.script", new File(script).getAbsolutePath());
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure f : result.getFailures()) {
            System.out.println("host stopped: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static String startStandInServer() throws Exception {
        return StandInServer.start(0).baseUrl();
    }

    // ---------------------------------------------------------------- the device

    /** The activity stack, top last. */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each activity started for a result: the activity that asked, its fragment that asked or null, the code. */
    final Map<Activity, Object[]> askedBy = new HashMap<>();
    Application app;
    int toastsSeen;
    /** The open picker: the activity that asked, the fragment in it or null, the code, the request. */
    Object[] picker;
    /** The permission requests already answered. */
    final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        Path data = Paths.get(System.getProperty("host.data"));
        Files.createDirectories(data.resolve("data"));
        Files.createDirectories(data.resolve("sdcard"));
        // The app's private folder is the kept folder, as a phone keeps it between starts.
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir");
        clear(dataDir);
        Files.delete(dataDir);
        Files.createSymbolicLink(dataDir, data.resolve("data").toAbsolutePath());
        ShadowEnvironment.setExternalStorageDirectory(data.resolve("sdcard").toAbsolutePath());
        // getExternalFilesDir(type) is under <this>/Android/data/<package>: the downloads stay in the data folder
        ShadowEnvironment.setExternalStoragePublicDirectory(data.resolve("sdcard").toAbsolutePath());
        writeServerSettings(data.resolve("data/shared_prefs"), System.getProperty("host.server"));

        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        startActivity(launch);
        settle();

        String script = System.getProperty("host.script");
        BufferedReader in = new BufferedReader(script != null
                ? new FileReader(script) : new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                if (!command(line)) break;
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).pause().stop().destroy();
        }
    }

    boolean command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "screen":
                screen();
                break;
            case "tap":
                touch(line.substring(4).trim(), ViewConfiguration.getTapTimeout());
                break;
            case "press":
                touch(line.substring(6).trim(),
                        ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout());
                break;
            case "swipe":
                swipe(w[1], w.length > 2 ? w[2] : null);
                break;
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "back":
                if (picker != null) answerPicker(Activity.RESULT_CANCELED, null);
                else key(KeyEvent.KEYCODE_BACK);
                break;
            case "wait":
                waitIdle();
                break;
            case "shot":
                shot(w[1]);
                break;
            case "open":
                open(line.substring(5).trim());
                break;
            case "pick":
                pick(line.substring(5).trim());
                break;
            case "location":
                location(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                break;
            case "quit":
                return false;
            default:
                System.out.println("commands: screen | tap <id or text> | press <id or text>"
                        + " | swipe up|down [view id] | type <id> <text> | back | wait"
                        + " | shot <file.png> | open <activity class> [key=value ...] | pick <file>"
                        + " | location <lat> <lon> | quit");
        }
        settle();
        return true;
    }

    // ---------------------------------------------------------------- settings and files

    /** Writes the server addresses into the app's settings file, keeping what else it holds. */
    static void writeServerSettings(Path prefsDir, String server) throws Exception {
        Files.createDirectories(prefsDir);
        File file = prefsDir.resolve(SpUtils.FILE_NAME + ".xml").toFile();
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        Document doc;
        if (file.exists()) {
            doc = f.newDocumentBuilder().parse(file);
        } else {
            doc = f.newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement("map"));
        }
        Element map = doc.getDocumentElement();
        String[][] values = {
                {"base_url", server + StandInServer.IM},
                {"netdisk_base_url", server + StandInServer.ECD},
                {"usercenter_base_url", server + StandInServer.UC},
                {"schedule_base_url", server + StandInServer.SCHEDULE},
                {"res_server", server + StandInServer.ECD + "/IM/file/"},
        };
        for (String[] kv : values) {
            NodeList strings = map.getElementsByTagName("string");
            Element e = null;
            for (int i = 0; i < strings.getLength(); i++) {
                if (kv[0].equals(((Element) strings.item(i)).getAttribute("name"))) e = (Element) strings.item(i);
            }
            if (e == null) {
                e = doc.createElement("string");
                e.setAttribute("name", kv[0]);
                map.appendChild(e);
            }
            e.setTextContent(kv[1]);
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(file));
    }

    static void clear(Path dir) throws Exception {
        try (Stream<Path> walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir)).forEach(p -> p.toFile().delete());
        }
    }

    // ---------------------------------------------------------------- activities

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    void startActivity(Intent intent) throws Exception {
        // A home intent is dropped here; on a device it brings the launcher forward and the app's
        // activities are stopped.
        if (intent.hasCategory(Intent.CATEGORY_HOME)) {
            System.out.println("(the app went to the home screen; `open` brings a screen back)");
            return;
        }
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
            if (info == null) {
                System.out.println("(no activity for " + intent + ")");
                return;
            }
            cn = new ComponentName(info.packageName, info.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        int flags = intent.getFlags();
        // Only FLAG_ACTIVITY_CLEAR_TASK, CLEAR_TOP and SINGLE_TOP are acted on; the manifest's
        // launch modes and other flags such as NEW_TASK are ignored, unlike Android, which honours
        // them.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != cls) continue;
                while (stack.size() > i + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                ActivityController<? extends Activity> c = stack.get(i);
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    c.newIntent(intent);
                    if (c.get().isFinishing()) break;
                    c.restart().resume();
                    return;
                }
                stack.remove(i).pause().stop().destroy();
                break;
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets the main thread run what is due, follows started activities, drops finished ones. */
    void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                Object asked = ReflectionHelpers.callInstanceMethod(
                        Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                        "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent.class, next));
                int code = ReflectionHelpers.getField(asked, "requestCode");
                Activity from = top();
                // the system's permission dialog: answered below, as a user who allows
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) continue;
                if (code >= 0 && next.resolveActivity(app.getPackageManager()) == null) {
                    picker = new Object[] {from, ReflectionHelpers.getField(asked, "target"), code, next};
                    System.out.println("(picker open: " + next.getAction() + " " + next.getType()
                            + "; `pick <file>` answers it, `back` cancels it)");
                    continue;
                }
                startActivity(next);
                if (code >= 0 && top() != from) {
                    askedBy.put(top(), new Object[] {from, ReflectionHelpers.getField(asked, "target"), code});
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity done = stack.get(i).get();
                if (done.isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart();
                    // as on a phone, the result reaches the one that asked before it resumes
                    Object[] asked = askedBy.remove(done);
                    if (asked != null && !((Activity) asked[0]).isDestroyed()) {
                        ShadowActivity result = Shadows.shadowOf(done);
                        Shadows.shadowOf((Activity) asked[0]).internalCallDispatchActivityResult(
                                (String) asked[1], (int) asked[2], result.getResultCode(), result.getResultIntent());
                    }
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                    changed = true;
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(c.get()).getLastRequestedPermission();
                if (asked == null || !answered.add(asked)) continue;
                // the system's dialog pauses the activity; the user allows all; the result comes before it resumes
                boolean resumed = c.get() == top();
                if (resumed) c.pause();
                // Every permission asked for is granted; on a device the user can deny any of
                // them.
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // The zero-filled array reports each permission as PERMISSION_GRANTED, whose value
                // is 0.
                c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
                if (resumed) c.resume();
                changed = true;
            }
            if (!changed) break;
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toastsSeen) {
            toastsSeen = shown;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the main thread as time passes until nothing is due and no request is on the wire. */
    void waitIdle() throws Exception {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            settle();
            // the display draws a frame; a view still changing (Fresco's fade-in) asks for the next one
            boolean drawing = frame() != null && windows().stream().anyMatch(View::isDirty);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || networkBusy() || drawing;
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /**
     * A request counts from the moment it is queued in the app's HTTP client until its answer is
     * handled; a worker of an image loader's pool (Glide, Fresco) that runs is fetching or decoding.
     */
    static boolean networkBusy() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        if (d.queuedCallsCount() + d.runningCallsCount() > 0) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            boolean loader = t.getName().startsWith("glide-") || t.getName().startsWith("Fresco");
            if (loader && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** The device's picker (or camera) gives the file: as a file uri, or written where the camera was told. */
    void pick(String file) throws Exception {
        if (picker == null) throw new IllegalStateException("no picker is open");
        File f = new File(file).getAbsoluteFile();
        if (!f.isFile()) throw new IllegalArgumentException("no file " + f);
        Uri output = ((Intent) picker[3]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            Files.copy(f.toPath(), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
            answerPicker(Activity.RESULT_OK, null);
        } else {
            answerPicker(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        }
    }

    void answerPicker(int resultCode, Intent data) {
        Object[] asked = picker;
        picker = null;
        Shadows.shadowOf((Activity) asked[0]).internalCallDispatchActivityResult((String) asked[1],
                (int) asked[2], resultCode, data);
    }

    /** The device's GPS gets a fix. */
    void location(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    void open(String spec) throws Exception {
        String[] parts = spec.split("\\s+");
        String name = parts[0].startsWith(".") ? PACKAGE + parts[0] : parts[0];
        Intent intent = new Intent().setClassName(PACKAGE, name);
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].split("=", 2);
            String key = kv[0];
            String value = kv.length > 1 ? kv[1] : "";
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        startActivity(intent);
    }

    // ---------------------------------------------------------------- screen, touch and keys

    /** The windows on screen, bottom first: the top activity's, then dialogs and popups over it. */
    @SuppressWarnings("unchecked")
    List<View> windows() {
        List<View> all = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> result = new ArrayList<>();
        Activity top = top();
        if (top != null) result.add(top.getWindow().getDecorView());
        for (View v : all) {
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && !result.contains(v)
                    && v.getContext() != null && !(isActivityDecor(v)) && ownedByTop(v)) {
                result.add(v);
            }
        }
        return result;
    }

    /** A device removes a destroyed activity's windows; here they stay attached, so skip them. */
    boolean ownedByTop(View window) {
        Context c = window.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == top();
    }

    boolean isActivityDecor(View v) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == v) return true;
        }
        return false;
    }

    void screen() {
        Activity top = top();
        System.out.println("activity: " + (top == null ? "-" : top.getClass().getName()));
        if (picker != null) System.out.println("picker open: " + ((Intent) picker[3]).getAction());
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) System.out.println("window " + i + ":");
            print(windows.get(i), "  ");
        }
    }

    void print(View v, String indent) {
        // a WebView measures nothing here (its renderer is missing), yet it is what the screen shows
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()) && !(v instanceof WebView)) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (v instanceof WebView) text = ((WebView) v).getUrl(); // the address; its page is a renderer's work
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
            text = "(hint) " + ((EditText) v).getHint();
        }
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + v.getClass().getSimpleName()
                    + (id != null ? " #" + id : "")
                    + (text != null && !text.isEmpty() ? " \"" + text.replace("\n", " ") + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** Finds a shown view by id name or visible text, topmost window first. */
    View find(String what) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = find(windows.get(i), what);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing on screen is called " + what);
    }

    View find(View v, String what) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (what.equals(idName(v))) return v;
        if (v instanceof TextView && what.equals(((TextView) v).getText().toString().replace("\n", " ").trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger on the middle of the view's shown part, held down for the given time: a tap, or a long press. */
    void touch(String what, long hold) {
        View v = find(what);
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        finger(v.getRootView(), t, MotionEvent.ACTION_DOWN, x, y);
        // the finger stays down a while, and the view's pressed state lasts a while after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        finger(v.getRootView(), t, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * A finger drawn over most of the view's height (the given one, else the first that can scroll
     * that way): up brings what is below into view, down what is above. It rests before it lifts,
     * so the view stops where the finger does.
     */
    void swipe(String direction, String what) {
        int dir = direction.equals("up") ? 1 : -1;
        View v = what != null ? find(what) : null;
        List<View> windows = windows();
        for (int i = windows.size() - 1; v == null && i >= 0; i--) v = scrollable(windows.get(i), dir);
        if (v == null) throw new IllegalArgumentException("nothing on screen scrolls " + direction);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float from = at[1] + v.getHeight() * (dir > 0 ? 0.9f : 0.1f);
        float to = at[1] + v.getHeight() * (dir > 0 ? 0.1f : 0.9f);
        long t = SystemClock.uptimeMillis();
        finger(v.getRootView(), t, MotionEvent.ACTION_DOWN, x, from);
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            finger(v.getRootView(), t, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        finger(v.getRootView(), t, MotionEvent.ACTION_MOVE, x, to);
        finger(v.getRootView(), t, MotionEvent.ACTION_UP, x, to);
    }

    View scrollable(View v, int dir) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v instanceof ViewGroup) {
            if (v.canScrollVertically(dir)) return v; // a list or a scrolled form, not a text's own lines
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = scrollable(g.getChildAt(i), dir);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void finger(View root, long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(id + " is not a text field");
        EditText e = (EditText) v;
        // what a user does: focus the field, clear it, type the text
        e.requestFocus();
        e.getText().replace(0, e.getText().length(), text);
    }

    void key(int code) {
        List<View> windows = windows();
        if (windows.isEmpty()) return;
        View root = windows.get(windows.size() - 1);
        // The key goes straight to the topmost window's root view; Android routes it through the
        // input system to the focused window.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    void shot(String file) throws Exception {
        Bitmap bitmap = frame();
        if (bitmap == null) throw new IllegalStateException("no window on screen");
        File out = new File(file);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }

    /** Draws the screen: the activity's window, then each window over it, centred and dimmed. */
    Bitmap frame() {
        List<View> windows = windows();
        if (windows.isEmpty()) return null;
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (int i = 1; i < windows.size(); i++) {
            View w = windows.get(i);
            canvas.drawColor(0x66000000);
            canvas.save();
            // Each window over the base is centred and the screen is dimmed for each; Android
            // places a window by its layout params (gravity and offsets) and dims behind it only
            // when the window sets FLAG_DIM_BEHIND.
            canvas.translate((base.getWidth() - w.getWidth()) / 2f, (base.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    static ShadowLooper shadowOf(Looper looper) {
        return Shadows.shadowOf(looper);
    }

    static ShadowApplication shadowOf(Application app) {
        return Shadows.shadowOf(app);
    }
}
