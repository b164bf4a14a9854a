/*
 * Binds a search layout whose five ids, including orgButton, map to slots 1 to 5 under a
 * ConstraintLayout root in slot 0. The casts hand each view to OrgSearchBaseBinding in that
 * class's parameter order. With no variables, the binding lifecycle reduces to setting the dirty
 * flag to 1 on invalidation and clearing it on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class OrgSearchTitleBinding extends OrgSearchBaseBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.ll_search, 2);
    viewsWithIds.put(R.id.et_input, 3);
    viewsWithIds.put(R.id.orgButton, 4);
    viewsWithIds.put(R.id.frameLayout, 5);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OrgSearchTitleBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five mapped ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public OrgSearchTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order; for example, et_input sits in slot 3 but is the
    // first argument because etInput is the base's first parameter.
    super(bindingComponent, root, 0
        , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[4]
        , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // A set dirty bit means executeBindings has not yet run since the last invalidateAll.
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
    return false;
  }
}
