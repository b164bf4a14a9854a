/*
 * Base binding for a layout holding a frame, two image views and two text views, each assigned
 * once by the constructor for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final AppCompatImageView iconImage;

  public final ImageView imageView;

  public final TextView textView;

  public final AppCompatTextView textViewLabel;

  /**
   * The parameter order is frame, icon image, image, text, label, and a subclass must cast its
   * mapped views to match these types.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView iconImage, ImageView imageView, TextView textView,
      AppCompatTextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewLabel = textViewLabel;
  }
}
