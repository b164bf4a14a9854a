/*
 * Base binding holding a tip text view and a background view, assigned once by the constructor
 * from the views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopBgBinding extends ViewDataBinding {

  public final TextView tvTopTip;

  public final View vTopBg;

  public TopBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopTip, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopTip = tvTopTip;
    this.vTopBg = vTopBg;
  }
}
