package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

/**
 * User info row views; filled positionally by a subclass constructor.
 */
public abstract class UserInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TioImageView hivAvatar;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MainTitleBar titleBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;

    /**
     * Eleven views are assigned in parameter order; swapping two of the same type compiles but
     * binds the wrong view.
     */
    public UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioImageView hivAvatar, ImageView ivAction, ImageView ivBack, ImageView ivIcon, MainTitleBar titleBar, TextView tvAction, TextView tvContent, TextView tvExtra, TextView tvSubtitle, TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hivAvatar = hivAvatar;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvExtra = tvExtra;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
}
