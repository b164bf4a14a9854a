/*
 * Abstract binding for a profile layout that holds twelve views: an avatar TioImageView, three
 * ImageViews, a title bar, six TextViews and a divider View. The constructor stores each view
 * once, and a subclass supplies them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final TioImageView hivAvatar;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final MainTitleBar titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAgreeAddFriend;
    @NonNull
    public final TextView tvAppendMsg;
    @NonNull
    public final TextView tvAppendMsgTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final View vDivider;

    /**
     * Fields are assigned in parameter order; a subclass must pass views in this order, which need
     * not match any slot numbering.
     */
    public UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioImageView hivAvatar, ImageView ivAddress, ImageView ivSign, ImageView ivTopBg, MainTitleBar titleBar, TextView tvAddress, TextView tvAgreeAddFriend, TextView tvAppendMsg, TextView tvAppendMsgTitle, TextView tvName, TextView tvSign, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hivAvatar = hivAvatar;
        this.ivAddress = ivAddress;
        this.ivSign = ivSign;
        this.ivTopBg = ivTopBg;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAgreeAddFriend = tvAgreeAddFriend;
        this.tvAppendMsg = tvAppendMsg;
        this.tvAppendMsgTitle = tvAppendMsgTitle;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.vDivider = vDivider;
    }
}
