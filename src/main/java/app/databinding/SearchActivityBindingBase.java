/*
 * Holds final references to a search screen's title bar, search row, input field and content
 * frame. The constructor stores them once, after ViewDataBinding is set up. Its fields and
 * constructor parameters match SearchFragmentBindingBase one for one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class SearchActivityBindingBase extends ViewDataBinding {
  public final TioEditText etInput;
  public final FrameLayout frameLayout;
  public final LinearLayout llSearch;
  public final MainTitleBar titleBar;
  public SearchActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
       TioEditText etInput, FrameLayout frameLayout, LinearLayout llSearch,
      MainTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
  }

}
