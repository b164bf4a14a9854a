package app.video.player;

import g.q.j.e.a;

/**
 * Player screen needs no data calls, so the model is empty.
 */
public abstract class VideoPlayerModel extends a {
}
