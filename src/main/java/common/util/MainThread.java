/*
 * Exposes one shared Handler on the main looper, letting any thread post UI work.
 */
package common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }
}
