/*
 * Binds a layout whose only view is a root RecyclerView. With viewsWithIds null, mapBindings fills
 * a single slot, the root, which goes to ShareSessionResultFragmentBinding. The remaining methods
 * keep only a dirty flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileListBinding extends ShareSessionResultFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = null;

  public FileListBinding(DataBindingComponent bindingComponent, View root) {
    // One slot only: viewsWithIds is null, so no ids are looked up and only the root lands in the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  public FileListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // the root RecyclerView is held by the base class
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the next
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
