/*
 * Empty model type that gives the video player presenter its base model.
 */
package app.video.player;

import lib.base.mvp.BaseModel;

public abstract class VideoPlayerModel extends BaseModel {
}
