/*
 * Sends text to the Android log at info or debug level, always under the same tag.
 */
package app.common.kit.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "vchat";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
