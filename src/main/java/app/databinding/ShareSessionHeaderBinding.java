/*
 * Binds a header layout with a background view in slot 1 and a tip text in slot 2 under a
 * ConstraintLayout root in slot 0, and feeds both to TopBgBinding. Nothing is data-bound, so
 * rebinding just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class ShareSessionHeaderBinding extends TopBgBinding {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.v_topBg, 1);
    viewsWithIds.put(R.id.tv_topTip, 2);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShareSessionHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public ShareSessionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // TopBgBinding takes the text first, so bindings[2] comes before bindings[1]; the background
    // is cast to plain View, so any view type in that slot is accepted.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    return false;
  }
}
