/*
 * Stores the search screen's TioEditText, FrameLayout, LinearLayout and MainTitleBar as final
 * fields once ViewDataBinding is set up. SearchFragmentBinding fills them from mapped slots 3, 4,
 * 2 and 1 in that order, so the parameter order here decides which slot lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class SearchFragmentBindingBase extends ViewDataBinding {
  public final TioEditText etInput;
  public final FrameLayout frameLayout;
  public final LinearLayout llSearch;
  public final MainTitleBar titleBar;
  public SearchFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
       TioEditText etInput, FrameLayout frameLayout, LinearLayout llSearch,
      MainTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
  }

}
