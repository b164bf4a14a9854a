package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for GSYVideoPlayer's playback manager: knows the players that started playing and
 * stops them all on releaseAllVideos().
 */
public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYING =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    public static void onPlayerStarted(StandardGSYVideoPlayer player) {
        PLAYING.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYING)) {
            player.release();
        }
        PLAYING.clear();
    }
}
