package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

/**
 * Binding base for the account settings layout. All twelve views are set once by the constructor.
 */
public abstract class CallingLayoutBinding extends ViewDataBinding {
  public final TioImageView avatarView;

  public final ImageView ivArrow;

  public final ImageView ivEmailArrow;

  public final ImageView ivPhoneArrow;

  public final RelativeLayout rlModifyPwd;

  public final MainTitleBar titleBar;

  public final TextView tvEmail;

  public final TextView tvEmailTitle;

  public final TextView tvModifyPwd;

  public final TextView tvPhone;

  public final TextView tvPhoneTitle;

  public final RelativeLayout vgAvatar;

  /**
   * Parameter order (avatar, three arrows, modify password row, title bar, five texts, avatar row)
   * is the order in which a subclass must pass its cast views.
   */
  public CallingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioImageView avatarView, ImageView ivArrow, ImageView ivEmailArrow,
      ImageView ivPhoneArrow, RelativeLayout rlModifyPwd, MainTitleBar titleBar,
      TextView tvEmail, TextView tvEmailTitle, TextView tvModifyPwd,
      TextView tvPhone, TextView tvPhoneTitle, RelativeLayout vgAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivArrow = ivArrow;
    this.ivEmailArrow = ivEmailArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.rlModifyPwd = rlModifyPwd;
    this.titleBar = titleBar;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvModifyPwd = tvModifyPwd;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.vgAvatar = vgAvatar;
  }
}
