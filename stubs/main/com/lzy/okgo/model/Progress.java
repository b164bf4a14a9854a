package com.lzy.okgo.model;

/**
 * Stand-in for OkGo 3's transfer progress.
 */
public class Progress {
    /** 0..1 */
    public float fraction;
    /** bytes, -1 when the server does not say */
    public long totalSize;
    public long currentSize;
    /** bytes per second */
    public long speed;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize + ", speed=" + speed + '}';
    }
}
