package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.nortanex.uikit.widget.TioImageView;

/**
 * Binding base for a calling layout. All twelve views are set once by the constructor.
 */
public abstract class CallingLayoutBinding extends ViewDataBinding {
  public final TioImageView avatarView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final RelativeLayout topLayout;

  public final MainTitleBar titleBar;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final RelativeLayout bottomLayout;

  /**
   * Parameter order (avatar, three images, top layout, title bar, five texts, bottom layout) is
   * the order in which a subclass must pass its cast views.
   */
  public CallingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioImageView avatarView, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, RelativeLayout topLayout, MainTitleBar titleBar,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.topLayout = topLayout;
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.bottomLayout = bottomLayout;
  }
}
