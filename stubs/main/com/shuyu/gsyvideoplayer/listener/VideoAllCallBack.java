package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's playback callback type; the app only ever clears it (passes null),
 * so no events are declared.
 */
public interface VideoAllCallBack {
}
