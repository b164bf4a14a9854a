package lib.files.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the system file picker for the file to upload; the result comes back to the hosting
 * Activity's onActivityResult with REQUEST_CODE.
 */
public class FileUploader {
    public static final int REQUEST_CODE = 1101;

    /**
     * context must be an Activity or the cast throws; the picked file's Uri comes back as the
     * result Intent's data.
     */
    public static void upload(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }
}
