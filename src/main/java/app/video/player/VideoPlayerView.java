/*
 * Gives the player presenter the host Activity and a way to trigger back handling.
 */
package app.video.player;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface VideoPlayerView extends BaseView {

    void onBackPressed();

    Activity getActivity();
}
