/*
 * Binds a layout with a LinearLayout root and one FrameLayout, id frameLayout, in slot 1, and
 * passes the frame to FrameContentBinding. Its dirty-flag methods do no view work. The flag goes
 * to 1 when a rebind is requested and back to 0 when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class FrameContainerBinding extends FrameContentBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.frameLayout, 1);
  }

  // views
  public final android.widget.LinearLayout mboundView0;

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    // The size must exceed the highest slot in viewsWithIds, here 1, so 2 covers the root at index
    // 0 plus the frame at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping so it no longer carries the layout's binding marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Sets the initial-bind bit and schedules the rebind through requestRebind().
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
    // Called once bindings have run. Clearing the flags makes hasPendingBindings() report false.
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
    return false;
  }
}
