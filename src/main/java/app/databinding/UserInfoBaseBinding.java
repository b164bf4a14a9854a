/*
 * Abstract binding that holds eleven view references for a profile-style screen: an avatar
 * TioImageView, three ImageViews, a title bar, five TextViews and a divider View. All are set once
 * in the constructor; there is no inflate method, so a subclass must supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TioImageView hivAvatar;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final MainTitleBar titleBar;
    @NonNull
    public final TextView tvRemarkName;
    @NonNull
    public final TextView tvP2pTalk;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View vDivider;

    /**
     * Assigns each view argument to the same-named field; the first three arguments go to
     * ViewDataBinding.
     */
    public UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioImageView hivAvatar, ImageView ivSign, ImageView ivAddress, ImageView ivTopBg, MainTitleBar titleBar, TextView tvRemarkName, TextView tvP2pTalk, TextView tvSign, TextView tvName, TextView tvAddress, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hivAvatar = hivAvatar;
        this.ivSign = ivSign;
        this.ivAddress = ivAddress;
        this.ivTopBg = ivTopBg;
        this.titleBar = titleBar;
        this.tvRemarkName = tvRemarkName;
        this.tvP2pTalk = tvP2pTalk;
        this.tvSign = tvSign;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.vDivider = vDivider;
    }
}
