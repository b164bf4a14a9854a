package module.sdk.kit;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import app.AppThreads;
import app.base.AppContext;
import app.prefs2.PreferenceUtils;
import module.sdk.kit.url.UrlProvider;

/**
 * App-wide set-up, run once from Application.onCreate before any screen: the application
 * context, preferences, utilities, database and image loader, plus the server addresses, the
 * logout action and the URL provider the application hands over.
 */
public class KitConfig {
    /**
     * Each stays null until the application calls its setter.
     */
    private static String imBaseUrl;
    private static String ecdBaseUrl;
    private static String ucBaseUrl;
    private static String richenBaseUrl;
    private static Runnable logoutAction;
    private static UrlProvider urlProvider;

    /**
     * AppContext comes first because SpUtils and other helpers read it; the rest follows before
     * any screen runs.
     */
    public static void init(Application app) {
        AppContext.init(app);
        Utils.init(app);
        PreferenceUtils.init(app, PreferenceUtils.prefsName);
        // Called only for its effect; the returned session is dropped.
        AppThreads.getDaoSession();
        // Fresco's pools in Java memory: its native memory needs a library that may be missing
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }

    /**
     * Stored as given; neither null nor format is checked, here or in the setters below.
     */
    public static void setImBaseUrl(String url) {
        imBaseUrl = url;
    }

    public static void setEcdBaseUrl(String url) {
        ecdBaseUrl = url;
    }

    public static void setUcBaseUrl(String url) {
        ucBaseUrl = url;
    }

    public static void setRichenBaseUrl(String url) {
        richenBaseUrl = url;
    }

    public static void setLogoutAction(Runnable action) {
        logoutAction = action;
    }

    public static void setUrlProvider(UrlProvider provider) {
        urlProvider = provider;
    }
}
