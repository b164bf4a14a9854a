/*
 * Holds final references to the profile layout's views, filled once by the subclass constructor in
 * a fixed parameter order. The types are the ones the layout must provide: a FrameLayout status
 * bar, a TioImageView avatar, five ImageViews, three RelativeLayout rows, two TextViews and a
 * plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nortanex.uikit.widget.TioImageView;

public abstract class MinePageBindingBase extends ViewDataBinding {
  public final FrameLayout flStatusBar;
  public final TioImageView hivAvatar;
  public final ImageView ivEditSign;
  public final ImageView ivKefu;
  public final ImageView ivModifyInfo;
  public final ImageView ivSettings;
  public final RelativeLayout rlKefu;
  public final RelativeLayout rlModifyInfo;
  public final RelativeLayout rlSettings;
  public final TextView tvEmail;
  public final TextView tvName;
  public final ImageView ivBg;
  public final View vLine;
  public MinePageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
       FrameLayout flStatusBar, TioImageView hivAvatar, ImageView ivEditSign, ImageView ivKefu,
      ImageView ivModifyInfo, ImageView ivSettings, RelativeLayout rlKefu,
      RelativeLayout rlModifyInfo, RelativeLayout rlSettings, TextView tvEmail, TextView tvName,
      ImageView ivBg, View vLine) {
    // ViewDataBinding receives the component, root and number of observed local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.hivAvatar = hivAvatar;
    this.ivEditSign = ivEditSign;
    this.ivKefu = ivKefu;
    this.ivModifyInfo = ivModifyInfo;
    this.ivSettings = ivSettings;
    this.rlKefu = rlKefu;
    this.rlModifyInfo = rlModifyInfo;
    this.rlSettings = rlSettings;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    // ivBg is typed ImageView, so the view behind it must be an ImageView, not a plain View like
    // vLine.
    this.ivBg = ivBg;
    this.vLine = vLine;
  }

}
