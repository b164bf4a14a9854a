package app.video.player;

import lib.base.mvp.BasePresenter;

/**
 * Passes the event-bus flag to the base presenter.
 */
public abstract class VideoPlayerPresenter extends BasePresenter<VideoPlayerModel, VideoPlayerView> {

    public VideoPlayerPresenter(VideoPlayerModel model, VideoPlayerView view, boolean registerEventBus) {
        super(model, view, registerEventBus);
    }
}
