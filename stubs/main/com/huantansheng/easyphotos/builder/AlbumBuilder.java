package com.huantansheng.easyphotos.builder;

/**
 * Stand-in for EasyPhotos' album/camera request builder. No picker or camera screen exists here:
 * the options are accepted and start() opens nothing, so no result comes back to the caller's
 * onActivityResult.
 */
public class AlbumBuilder {

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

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
        return this;
    }

    public AlbumBuilder setGif(boolean show) {
        return this;
    }

    public void start(int requestCode) {
    }
}
