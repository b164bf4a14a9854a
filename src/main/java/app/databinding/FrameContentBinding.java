/*
 * Base binding that holds a single FrameLayout, assigned once by the constructor for subclasses
 * such as FrameContainerBinding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
