/*
 * Every public entry funnels into the private show(Context, String), which uses the application
 * context when no Activity is given, drops a null context or empty text, and then shows the toast
 * at once on the main thread or posts it through one shared main-looper Handler.
 */
package lib.base.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.AppContext;

/**
 * Short toasts from any thread; they are posted to the main thread. Empty messages show nothing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(String msg) {
        show(AppContext.getContext(), msg);
    }

    public static void show(int resId) {
        Context context = AppContext.getContext();
        if (context != null) {
            // getString needs a Context, so a null application context skips the lookup entirely.
            show(context, context.getString(resId));
        }
    }

    public static void show(Activity activity, String msg) {
        // A null activity falls back to the application context so the toast still appears.
        show(activity == null ? AppContext.getContext() : activity, msg);
    }

    /**
     * Same as show(String); kept for its many callers.
     */
    public static void showToast(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    private static void show(final Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Comparing loopers tells whether the caller already runs on the main thread; only then is
        // the toast run directly, with no post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }
}
