package app.http.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import app.base.AppContext;

/**
 * Saves a download into the app's Download folder (Android/data/<package>/files/Download), under
 * the name the server gives.
 */
public class DownloadCallback extends FileCallback {
    public DownloadCallback() {
        // With a null file name, FileCallback takes the name from the response.
        super(downloadDir(), null);
    }

    private static String downloadDir() {
        Context context = AppContext.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable. The download then
        // goes under the internal files dir instead.
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getPath();
    }
}
