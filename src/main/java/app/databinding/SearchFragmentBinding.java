/*
 * Binds a search layout under a ConstraintLayout root with a MainTitleBar, a LinearLayout search
 * row, a TioEditText input and a FrameLayout. The tree is mapped once into five slots: slots 1 to
 * 4 become the typed fields of SearchFragmentBindingBase and slot 0 is kept as rootLayout. There
 * are no variables, so only a dirty flag is tracked between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class SearchFragmentBinding extends SearchFragmentBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.ll_search, 2);
    viewsWithIds.put(R.id.et_input, 3);
    viewsWithIds.put(R.id.frameLayout, 4);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public SearchFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (et_input) goes first because SearchFragmentBindingBase takes etInput first; slot 1,
    // the title bar, goes last.
    super(bindingComponent, root, 0
        , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The flag becomes 1 and a rebind is queued; until the rebind runs, hasPendingBindings returns
    // true.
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
