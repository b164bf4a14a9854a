/*
 * Holds a single final TextView reference, stored after ViewDataBinding receives the component,
 * root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBindingBase extends ViewDataBinding {
  public final TextView tvTitle;
  public TextOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
       TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

}
