/*
 * Base binding for the department list layout that holds its RecyclerView and title bar and
 * inflates the companydisk_dept_list_fragment resource through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

import androidx.databinding.DataBindingUtil;

public abstract class DeptListFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MainTitleBar titleBar;

  public DeptListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MainTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public static DeptListFragmentBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptListFragmentBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic argument only fixes the return type; the runtime decides which concrete binding
    // it creates.
    return ViewDataBinding.<DeptListFragmentBinding>inflateInternal(inflater, R.layout.companydisk_dept_list_fragment, root, attachToRoot, component);
  }
}
