/*
 * Binds the department list layout. A title bar and a RecyclerView are mapped from their ids into
 * slots 1 and 2, the ConstraintLayout root takes slot 0, and the views are passed to
 * DeptListFragmentBinding. There are no bound expressions, so a rebind only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class DeptListBinding extends DeptListFragmentBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DeptListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public DeptListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base expects the RecyclerView first, so bindings[2] comes before bindings[1] even though
    // the title bar has the lower slot.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag, which DataBindingUtil.getBinding(root) later reads.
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
    // Always false: with a local field count of 0 no observable is registered, so no change needs
    // a rebind.
    return false;
  }
}
