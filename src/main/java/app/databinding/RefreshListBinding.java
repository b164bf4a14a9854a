/*
 * Base binding that holds a RecyclerView and its refresh container and inflates the
 * tio_chat_fragment layout through the data binding runtime, with either the default component or
 * a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.TioRefreshView;
import com.scyc.vchat.R;

import androidx.databinding.DataBindingUtil;

public abstract class RefreshListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TioRefreshView refreshView;

  /**
   * Both views are set once, and the subclass shown passes the root view as refreshView.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TioRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding inflate(LayoutInflater inflater, 
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.tio_chat_fragment, root, attachToRoot, component);
  }
}
