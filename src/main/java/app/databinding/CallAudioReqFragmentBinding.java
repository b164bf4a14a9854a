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
 * come calling first, then reply.
 */
public abstract class CallAudioReqFragmentBinding
                                                         extends ViewDataBinding  {

    public final com.nortanex.uikit.widget.TioImageView callingAvatar;
    public final com.nortanex.uikit.widget.TioImageView replyAvatar;
    public final SurfaceViewRenderer localVideoView;
    public final SurfaceViewRenderer remoteVideoView;
    public final RelativeLayout callingLayout;
    public final RelativeLayout replyLayout;
    public final TextView callingNick;
    public final TextView callingTimer;
    public final TextView hangupButton;
    public final TextView toggleAudioButton;
    public final TextView toggleMicButton;
    public final TextView agreeButton;
    public final TextView disagreeButton;

    /**
     * The positional order differs from CallAudioNtfFragmentBinding: calling and reply layouts are
     * swapped, and the nick and timer come before hangup. Subclasses must follow this order.
     */
    public CallAudioReqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nortanex.uikit.widget.TioImageView callingAvatar
        , com.nortanex.uikit.widget.TioImageView replyAvatar
        , SurfaceViewRenderer localVideoView
        , SurfaceViewRenderer remoteVideoView
        , RelativeLayout callingLayout
        , RelativeLayout replyLayout
        , TextView callingNick
        , TextView callingTimer
        , TextView hangupButton
        , TextView toggleAudioButton
        , TextView toggleMicButton
        , TextView agreeButton
        , TextView disagreeButton
        ) {
        // Every field is final and is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.callingAvatar = callingAvatar;
        this.replyAvatar = replyAvatar;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.callingLayout = callingLayout;
        this.replyLayout = replyLayout;
        this.callingNick = callingNick;
        this.callingTimer = callingTimer;
        this.hangupButton = hangupButton;
        this.toggleAudioButton = toggleAudioButton;
        this.toggleMicButton = toggleMicButton;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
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
