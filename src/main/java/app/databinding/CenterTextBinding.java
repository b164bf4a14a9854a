/*
 * Binds a layout holding a single text view, id tv_centerTxt in slot 1, under a ConstraintLayout
 * root in slot 0. The constructor maps both views and hands the text view to the base class. It
 * then tags the root with this binding and schedules one rebind, which only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import androidx.databinding.DataBindingComponent;

public class CenterTextBinding extends TextOnlyBindingBase {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_centerTxt, 1);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CenterTextBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 2: the root at index 0 and the one id-mapped view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public CenterTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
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
    // Returns true for any variable id but stores nothing, as this binding declares no variable
    // fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
