package app.ui.picker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import app.base.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks any file through the system's document picker and gives back a local path to it.
 */
public class FilePicker {

    public static void pickFile(Fragment fragment, int requestCode) {
        // Any MIME type is accepted. CATEGORY_OPENABLE limits the choice to items that can be
        // opened as a stream, which the copy below relies on.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The result arrives in the fragment's onActivityResult under this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked file's path, or null when the pick was cancelled or the file can't be read. A
     * content uri is copied into the cache folder under its display name.
     */
    public static String getPickedFilePath(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file uri already names a local path, so it is returned without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = AppContext.get().getContentResolver();
        // Fallback name when the provider gives no display name, e.g. "picked_3" for request code
        // 3.
        String name = "picked_" + requestCode;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // A second pick with the same display name overwrites the earlier copy, since
        // FileOutputStream truncates the file.
        File copy = new File(AppContext.get().getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return copy.getPath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
