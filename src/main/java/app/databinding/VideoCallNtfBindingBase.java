/*
 * Holds final references to a video call layout's views: an avatar, local and remote
 * SurfaceViewRenderer views, two RelativeLayout panels and seven TextViews. The constructor stores
 * them once, after ViewDataBinding is set up. The static helpers inflate
 * R.layout.tio_call_video_ntf_fragment and return its binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class VideoCallNtfBindingBase extends ViewDataBinding {
    public final TioImageView avatarView;
    public final SurfaceViewRenderer localVideoView;
    public final SurfaceViewRenderer remoteVideoView;
    public final RelativeLayout rlCalling;
    public final RelativeLayout rlReply;
    public final TextView tvCallingHangup;
    public final TextView tvCallingSwitchCamera;
    public final TextView tvCallingTimer;
    public final TextView tvReplyAgree;
    public final TextView tvReplyDisagree;
    public final TextView tvReplyNick;
    public final TextView tvTip;

    public VideoCallNtfBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TioImageView avatarView, SurfaceViewRenderer localVideoView, SurfaceViewRenderer remoteVideoView, RelativeLayout rlCalling, RelativeLayout rlReply, TextView tvCallingHangup, TextView tvCallingSwitchCamera, TextView tvCallingTimer, TextView tvReplyAgree, TextView tvReplyDisagree, TextView tvReplyNick, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.rlCalling = rlCalling;
        this.rlReply = rlReply;
        this.tvCallingHangup = tvCallingHangup;
        this.tvCallingSwitchCamera = tvCallingSwitchCamera;
        this.tvCallingTimer = tvCallingTimer;
        this.tvReplyAgree = tvReplyAgree;
        this.tvReplyDisagree = tvReplyDisagree;
        this.tvReplyNick = tvReplyNick;
        this.tvTip = tvTip;
    }

    public static VideoCallNtfBindingBase inflateBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null when
        // none has been set.
        return inflateBindingWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCallNtfBindingBase inflateBindingWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true. It returns the binding the library maps to that layout id, and the type argument
        // casts it to VideoCallNtfBindingBase.
        return ViewDataBinding.<VideoCallNtfBindingBase>inflateInternal(inflater, R.layout.tio_call_video_ntf_fragment, root, attachToRoot, component);
    }

}
