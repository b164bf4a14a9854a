package app.video.player;

import android.app.Activity;

import g.q.j.e.c_2;

/**
 * Lets the presenter trigger back navigation and reach the activity for orientation handling.
 */
public interface VideoPlayerView extends c_2 {

    void onBackPressed();

    Activity getActivity();
}
