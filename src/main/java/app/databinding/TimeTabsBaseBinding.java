package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the chat settings dialog: three rows (chat on top, do not disturb, friend info), each
 * a container and a text, and a cancel text.
 */
public abstract class TimeTabsBaseBinding extends ViewDataBinding {

    public final RelativeLayout rlChatTop;
    public final TextView tvCancel;

    public final RelativeLayout rlDND;
    public final TextView tvChatTop;

    public final RelativeLayout rlFriendInfo;
    public final TextView tvDND;

    public final TextView tvFriendInfo;

    /**
     * Parameters are the containers first, then the texts. A subclass must pass them in this
     * order.
     */
    public TimeTabsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RelativeLayout rlChatTop
            , RelativeLayout rlDND, RelativeLayout rlFriendInfo, TextView tvCancel, TextView tvChatTop
            , TextView tvDND, TextView tvFriendInfo) {
        super(bindingComponent, root, localFieldCount);
        this.rlChatTop = rlChatTop;
        this.rlDND = rlDND;
        this.rlFriendInfo = rlFriendInfo;
        this.tvCancel = tvCancel;
        this.tvChatTop = tvChatTop;
        this.tvDND = tvDND;
        this.tvFriendInfo = tvFriendInfo;
    }
}
