/*
 * Full-screen video screen. `start()` puts the video url in the intent extra "url", and `onCreate`
 * reads it back to hand to the presenter together with the bound player view. Every lifecycle step
 * after that (pause, resume, back, destroy) is passed on to the same presenter, so the activity
 * itself holds no player state.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.databinding.VideoPlayerBinding;
import app.tio.ui.base.BaseActivity;

/**
 * Plays a video (a chat's video message) full screen through VideoPlayerPresenterImpl.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerView {
    /**
     * Set only in `onCreate`; `onPause`, `onResume`, `onBackPressed` and `onDestroy` all
     * dereference it, so they rely on `onCreate` having run first.
     */
    public VideoPlayerPresenterImpl presenter;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class).putExtra("url", url);
        // Android requires `FLAG_ACTIVITY_NEW_TASK` when an activity is started from a context
        // that is not an `Activity`, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.tio_video_player_activity);
        presenter = new VideoPlayerPresenterImpl(this);
        // The url is whatever `start()` put under "url". Launching this activity by another intent
        // without that extra passes null here.
        presenter.playVideo(binding.videoPlayer, getIntent().getStringExtra("url"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumePlayer();
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first say on back; the activity closes only when it returns
        // false.
        if (!presenter.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detachView();
        super.onDestroy();
    }
}
