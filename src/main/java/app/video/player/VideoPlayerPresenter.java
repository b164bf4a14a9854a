package app.video.player;

import g.q.j.e.b;

/**
 * Passes the auto-load flag to the base presenter.
 */
public abstract class VideoPlayerPresenter extends b<VideoPlayerModel, VideoPlayerView> {

    public VideoPlayerPresenter(VideoPlayerModel model, VideoPlayerView view, boolean autoLoadData) {
        super(model, view, autoLoadData);
    }
}
