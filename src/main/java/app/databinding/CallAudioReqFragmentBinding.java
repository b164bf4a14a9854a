package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Abstract base for the call request screen. It has no reply nick or tip text, and its layouts
 * come the call panel first, then the calling panel.
 */
public abstract class CallAudioReqFragmentBinding
                                                         extends ViewDataBinding  {

    public final com.nortanex.uikit.widget.TioImageView callAvatar;
    public final com.nortanex.uikit.widget.TioImageView callingAvatar;
    public final SurfaceViewRenderer localVideoView;
    public final SurfaceViewRenderer remoteVideoView;
    public final RelativeLayout callLayout;
    public final RelativeLayout callingLayout;
    public final TextView cancelButton;
    public final TextView callNick;
    public final TextView hangupButton;
    public final TextView callingNick;
    public final TextView callingTimer;
    public final TextView toggleAudioButton;
    public final TextView toggleMicButton;

    /**
     * The positional order differs from CallAudioNtfFragmentBinding: the call panel's views come
     * before the calling panel's, and hangup before the calling nick. Subclasses must follow it.
     */
    public CallAudioReqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nortanex.uikit.widget.TioImageView callAvatar
        , com.nortanex.uikit.widget.TioImageView callingAvatar
        , SurfaceViewRenderer localVideoView
        , SurfaceViewRenderer remoteVideoView
        , RelativeLayout callLayout
        , RelativeLayout callingLayout
        , TextView cancelButton
        , TextView callNick
        , TextView hangupButton
        , TextView callingNick
        , TextView callingTimer
        , TextView toggleAudioButton
        , TextView toggleMicButton
        ) {
        // Every field is final and is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.callAvatar = callAvatar;
        this.callingAvatar = callingAvatar;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.callLayout = callLayout;
        this.callingLayout = callingLayout;
        this.cancelButton = cancelButton;
        this.callNick = callNick;
        this.hangupButton = hangupButton;
        this.callingNick = callingNick;
        this.callingTimer = callingTimer;
        this.toggleAudioButton = toggleAudioButton;
        this.toggleMicButton = toggleMicButton;
    }

    /**
     * Inflates the view and obtains the bindings.
     *
     * @param inflater The LayoutInflater that is used to inflate the view.
     * @param container    If not {@code null}, this is used as a parent to inflate the view. See
     *          {@link LayoutInflater#inflate(XmlPullParser, ViewGroup, boolean).}
     * @param attachToParent     Whether the layout should be attached from the parent.
     * @return The bindings.
     */
    public static CallAudioReqFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
        return inflateInternal(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallAudioReqFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast depends on the binder for tio_call_audio_req_fragment returning this type.
        return (CallAudioReqFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tio_call_audio_req_fragment, container, attachToParent, bindingComponent);
    }
}
