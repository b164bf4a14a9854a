/*
 * Binds a search layout of title bar, search row, input field and FrameLayout, mapped by id to
 * slots 1 to 4 under a ConstraintLayout root in slot 0. The constructor casts them and passes them
 * to SearchActivityBindingBase. There are no bound variables, so the remaining methods only manage
 * one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class SearchTitleBarBinding extends SearchActivityBindingBase {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.ll_search, 2);
    viewsWithIds.put(R.id.et_input, 3);
    viewsWithIds.put(R.id.frameLayout, 4);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SearchTitleBarBinding(DataBindingComponent bindingComponent, View root) {
    // An array of 5: the root at 0 plus the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public SearchTitleBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed as input, frame, search row, title bar, which is slot order 3, 4, 2, 1; the cast
    // types must match the base constructor's parameters in that order.
    super(bindingComponent, root, 0
        , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Sets the single "bind everything" bit. requestRebind() then requests a rebind.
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
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
