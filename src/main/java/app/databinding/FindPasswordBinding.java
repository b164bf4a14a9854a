/*
 * Binds the find-password layout under a ConstraintLayout root. The eight views listed in
 * viewsWithIds take slots 1 to 8, and the root takes slot 0. The constructors map the view tree
 * into a nine-slot array, pass the eight views to FindPasswordBindingBase and keep the root
 * locally. The binding has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class FindPasswordBinding extends FindPasswordBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_topBg, 1);
    viewsWithIds.put(R.id.iv_backBtn, 2);
    viewsWithIds.put(R.id.tv_pageDesc, 3);
    viewsWithIds.put(R.id.iv_logo, 4);
    viewsWithIds.put(R.id.tv_emailTxt, 5);
    viewsWithIds.put(R.id.edit_account, 6);
    viewsWithIds.put(R.id.v_emailLine, 7);
    viewsWithIds.put(R.id.button_find, 8);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FindPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public FindPasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order. So bindings[8], the button_find
    // view, comes first, and bindings[6], edit_account, is cast to TioEditText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the plain tag that marked the root during mapping. setRootTag then attaches this
    // binding to the root view under the library's own key.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
