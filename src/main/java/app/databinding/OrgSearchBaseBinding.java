/*
 * Base binding for a search layout that holds a title bar, a search row, its input field, a button
 * and a FrameLayout; each is a final field set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class OrgSearchBaseBinding extends ViewDataBinding {

  public final TioEditText etInput;

  public final FrameLayout frameLayout;

  public final LinearLayout llSearch;

  public final Button orgButton;

  public final MainTitleBar titleBar;

  /**
   * Subclasses pass the views in parameter order: input, frame, search row, button, title bar.
   */
  public OrgSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioEditText etInput, FrameLayout frameLayout, LinearLayout llSearch, Button orgButton,
      MainTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.llSearch = llSearch;
    this.orgButton = orgButton;
    this.titleBar = titleBar;
  }
}
