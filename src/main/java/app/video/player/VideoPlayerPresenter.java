package app.video.player;

import lib.base.mvp.BasePresenter;

/**
 * Passes the auto-load flag to the base presenter.
 */
public abstract class VideoPlayerPresenter extends BasePresenter<VideoPlayerModel, VideoPlayerView> {

    public VideoPlayerPresenter(VideoPlayerModel model, VideoPlayerView view, boolean autoLoadData) {
        super(model, view, autoLoadData);
    }
}
