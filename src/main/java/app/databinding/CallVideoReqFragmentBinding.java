/*
 * Holds the ten views of the video call request layout as final fields and inflates that layout
 * through the data binding runtime. Subclasses supply the views already cast, in constructor
 * order. The static inflate methods choose the layout resource and return the binding the runtime
 * creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

import androidx.databinding.DataBindingUtil;

import org.webrtc.SurfaceViewRenderer;

public abstract class CallVideoReqFragmentBinding extends ViewDataBinding {

  public final TioImageView ivCallAvatar;

  public final SurfaceViewRenderer localVideoView;

  public final RelativeLayout rlCall;

  public final RelativeLayout rlCalling;

  public final TextView tvCallCancel;

  public final TextView tvCallNick;

  public final TextView tvCallingHangup;

  public final TextView tvCallingSwitchCamera;

  public final TextView tvCallingTimer;

  public final SurfaceViewRenderer remoteVideoView;

  /**
   * Each view is assigned once here, and _localFieldCount goes straight to ViewDataBinding; the
   * subclass shown passes 0 because it observes no fields.
   */
  public CallVideoReqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioImageView ivCallAvatar, SurfaceViewRenderer localVideoView,
      SurfaceViewRenderer remoteVideoView, RelativeLayout rlCall, RelativeLayout rlCalling,
      TextView tvCallCancel, TextView tvCallNick, TextView tvCallingHangup,
      TextView tvCallingSwitchCamera, TextView tvCallingTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallAvatar = ivCallAvatar;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.rlCall = rlCall;
    this.rlCalling = rlCalling;
    this.tvCallCancel = tvCallCancel;
    this.tvCallNick = tvCallNick;
    this.tvCallingHangup = tvCallingHangup;
    this.tvCallingSwitchCamera = tvCallingSwitchCamera;
    this.tvCallingTimer = tvCallingTimer;
  }

  public static CallVideoReqFragmentBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallVideoReqFragmentBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed on unchanged, so with true the inflated layout is added to root as
    // its child.
    return ViewDataBinding.<CallVideoReqFragmentBinding>inflateInternal(inflater, R.layout.tio_call_video_req_fragment, root, attachToRoot, component);
  }
}
