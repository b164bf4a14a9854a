/*
 * Base binding holding one StandardGSYVideoPlayer view, assigned once by the constructor from the
 * view a subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

  public final StandardGSYVideoPlayer videoPlayer;

  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
