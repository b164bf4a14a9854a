/*
 * Binds a refresh list layout whose root, in slot 0, is the refresh view itself and whose
 * RecyclerView sits in slot 1. Both views go to RefreshListBinding. Unlike the other bindings
 * here, it keeps no separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerRefreshBinding extends RefreshListBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view, 1);
  }

  public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2: the root refresh view at index 0 and the RecyclerView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to TioRefreshView, so the layout root must be of that type or the cast fails
    // when the binding is built.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.seltaro.vchat.widget.TioRefreshView) bindings[0]);
    // the root view is the refresh view itself
    this.refreshView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags so hasPendingBindings() reports no pending bindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False: no observable fields are tracked.
    return false;
  }
}
