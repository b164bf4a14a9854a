package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Stand-in for EasyPhotos' album/camera request builder: start() opens the album screen
 * (EasyPhotosActivity) for a result, which reaches the activity or fragment that built it. Of the
 * options only the camera and the video choice change what is picked; the others are accepted.
 */
public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean camera;
    private boolean video;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /**
     * Ignored, so one item is always picked, where the real album allows up to count.
     */
    public AlbumBuilder setCount(int count) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setVideo(boolean show) {
        video = show;
        return this;
    }

    public AlbumBuilder setGif(boolean show) {
        return this;
    }

    public void start(int requestCode) {
        Activity from = fragment != null ? fragment.requireActivity() : activity;
        Intent intent = new Intent(from, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.CAMERA, camera)
                .putExtra(EasyPhotosActivity.VIDEO, video);
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
