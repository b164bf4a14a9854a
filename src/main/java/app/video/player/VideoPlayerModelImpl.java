/*
 * Concrete model with no members that the video player presenter instantiates.
 */
package app.video.player;

public class VideoPlayerModelImpl extends VideoPlayerModel {
}
