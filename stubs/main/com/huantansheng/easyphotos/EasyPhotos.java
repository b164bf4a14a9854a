package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos' entry point: builds album and camera requests (see AlbumBuilder, which
 * opens no picker).
 */
public class EasyPhotos {
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine engine) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine engine) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder();
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder();
    }
}
