/*
 * Base binding holding a tip text view and a background view, set once by the constructor;
 * TopBgTipBinding passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopTipBinding extends ViewDataBinding {

  public final TextView tvTopTip;

  public final View vTopBg;

  public TopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopTip, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopTip = tvTopTip;
    this.vTopBg = vTopBg;
  }
}
