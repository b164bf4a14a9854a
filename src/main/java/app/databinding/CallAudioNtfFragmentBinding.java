/*
 * Holds final references to the fifteen views of the tio_call_audio_ntf_fragment layout so that
 * callers reach them without findViewById. A subclass such as CallAudioBinding finds the views,
 * casts them and passes them to the constructor in a fixed positional order. The static inflate
 * path inflates that layout through ViewDataBinding and casts the result back to this type. The
 * fields are set once, in the constructor, and never change.
 */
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
 * Abstract, so instances come only from a subclass that supplies the views, or from the inflate
 * methods.
 */
public abstract class CallAudioNtfFragmentBinding
                                                         extends ViewDataBinding  {

    /**
     * The two avatars are TioImageView instances. In CallAudioBinding, callingAvatar is taken from
     * the calling panel and replyAvatar from the reply panel.
     */
    public final com.nortanex.uikit.widget.TioImageView callingAvatar;
    public final com.nortanex.uikit.widget.TioImageView replyAvatar;
    /**
     * The two SurfaceViewRenderer views, local and remote, come from the org.webrtc library and
     * are handed over as is. This class does no rendering setup.
     */
    public final SurfaceViewRenderer localVideoView;
    public final SurfaceViewRenderer remoteVideoView;
    /**
     * There are two panels: replyLayout gets rl_reply (slot 3) and callingLayout gets rl_calling
     * (slot 9) in CallAudioBinding. The TextViews that follow belong to one panel or the other.
     */
    public final RelativeLayout replyLayout;
    public final RelativeLayout callingLayout;
    public final TextView hangupButton;
    public final TextView callingNick;
    public final TextView callingTimer;
    public final TextView toggleAudioButton;
    public final TextView toggleMicButton;
    /**
     * agreeButton and disagreeButton come from tv_reply_agree and tv_reply_disagree, so they sit
     * in the reply panel, not the calling one.
     */
    public final TextView agreeButton;
    public final TextView disagreeButton;
    public final TextView replyNick;
    public final TextView tipText;

    /**
     * Every subclass must pass the views in exactly this order. Parameters of the same type, such
     * as the nine TextViews, are not checked against their ids, so a misordered call still
     * compiles but binds the wrong view. _localFieldCount sizes the parent's observable-field
     * tracking.
     */
    public CallAudioNtfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nortanex.uikit.widget.TioImageView callingAvatar
        , com.nortanex.uikit.widget.TioImageView replyAvatar
        , SurfaceViewRenderer localVideoView
        , SurfaceViewRenderer remoteVideoView
        , RelativeLayout replyLayout
        , RelativeLayout callingLayout
        , TextView hangupButton
        , TextView callingNick
        , TextView callingTimer
        , TextView toggleAudioButton
        , TextView toggleMicButton
        , TextView agreeButton
        , TextView disagreeButton
        , TextView replyNick
        , TextView tipText
        ) {
        // The parent must be constructed first; the assignments below only store the references it
        // does not manage.
        super(_bindingComponent, _root, _localFieldCount);
        this.callingAvatar = callingAvatar;
        this.replyAvatar = replyAvatar;
        this.localVideoView = localVideoView;
        this.remoteVideoView = remoteVideoView;
        this.replyLayout = replyLayout;
        this.callingLayout = callingLayout;
        this.hangupButton = hangupButton;
        this.callingNick = callingNick;
        this.callingTimer = callingTimer;
        this.toggleAudioButton = toggleAudioButton;
        this.toggleMicButton = toggleMicButton;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.replyNick = replyNick;
        this.tipText = tipText;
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
    public static CallAudioNtfFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
        return inflateInternal(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes bindingComponent straight through. The cast throws ClassCastException if the binding
     * created for tio_call_audio_ntf_fragment is not a subclass of this type.
     */
    @Deprecated
    public static CallAudioNtfFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The layout id is fixed here, so this method always inflates the same layout whatever
        // container is given.
        return (CallAudioNtfFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tio_call_audio_ntf_fragment, container, attachToParent, bindingComponent);
    }
}
