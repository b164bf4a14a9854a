package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' album and camera screen (no album grid is drawn here): it asks the
 * device's picker for a picture (or a picture or video) or the device's camera for a shot, and
 * answers its caller with the one item as a Photo list; a cancelled pick answers RESULT_CANCELED.
 */
public class EasyPhotosActivity extends Activity {
    public static final String CAMERA = "camera";
    public static final String VIDEO = "video";
    private File shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent ask;
        if (getIntent().getBooleanExtra(CAMERA, false)) {
            shot = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
            ask = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(shot));
        } else if (getIntent().getBooleanExtra(VIDEO, false)) {
            ask = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            ask = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(ask, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = resultCode != RESULT_OK ? null
                : shot != null ? (shot.isFile() ? shot.getPath() : null)
                : data != null && data.getData() != null ? path(data.getData()) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(path));
            // The original flag is always false here; the real screen reports the user's choice.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        }
        finish();
    }

    /** The file behind a picked uri: a file uri's own path, or the media store's path column. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
