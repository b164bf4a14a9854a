/*
 * Controls one GSY video player. playVideo asks for storage permission, then starts playback and
 * keeps the player and its orientation helper in fields. Pause, resume and back handling act on
 * those fields and do nothing until a player has started. detachView releases every GSY video and
 * the orientation listener.
 */
package app.video.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.blankj.utilcode.util.PermissionUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayerPresenterImpl extends VideoPlayerPresenter {

    /**
     * Both stay null until startPlayer runs, and each later use checks for null first.
     */
    public OrientationUtils orientationUtils;
    public StandardGSYVideoPlayer player;

    public VideoPlayerPresenterImpl(VideoPlayerView view) {
        // false: the player subscribes to no event-bus post.
        super(new VideoPlayerModelImpl(), view, false);
    }

    public void pausePlayer() {
        if (player != null) {
            player.onVideoPause();
        }
    }

    public void resumePlayer() {
        if (player != null) {
            player.onVideoResume();
        }
    }

    public void playVideo(StandardGSYVideoPlayer player, String path) {
        PermissionUtils permission = PermissionUtils.permission("STORAGE");
        // The rationale always asks again, so showing a rationale never ends the request.
        permission.rationale((activity, shouldRequest) -> shouldRequest.again(true));
        // startPlayer runs from the callback, so playback waits for the request to finish; the
        // grant flags are not read.
        permission.callback((isAllGranted, granted, deniedForever, denied) -> startPlayer(player, path));
        permission.request();
    }

    public final void startPlayer(StandardGSYVideoPlayer player, String path) {
        // Stored so pause, resume and back handling can reach the player started last.
        this.player = player;
        player.setUp(path, true, null);
        player.getBackButton().setVisibility(View.VISIBLE);

        // A fresh helper is made per start, bound to the view's Activity and this player; the
        // fullscreen handler below uses it.
        orientationUtils = new OrientationUtils(getView().getActivity(), player);

        //设置全屏按钮功能
        player.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        player.setIsTouchWiget(true);

        //设置返回按键功能
        player.getBackButton().setOnClickListener(v -> getView().onBackPressed());

        player.startPlayLogic();
    }

    /**
     * Returns true when the back press is consumed by leaving landscape fullscreen through the
     * fullscreen button. Otherwise it clears the player's callbacks and returns false, so the
     * caller goes on with its normal back handling.
     */
    public boolean handleBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (player != null) {
                player.getFullscreenButton().performClick();
                return true;
            }
        }

        //释放所有
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases all GSY players, not only this one, after the base detach.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
