/*
 * Binds a layout with a LinearLayout root that holds six WtImageView icons, six TextView labels
 * and two title TextViews. The short constructor has the data binding library walk the view tree
 * once and put each view into an array slot. The long constructor passes those slots to
 * DiskBindingBase as typed fields and keeps the root itself. There are no variables or
 * observables, so the dirty flag only goes to 1 after invalidateAll and back to 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class DiskBinding extends DiskBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
   * numbering starts at 1.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title1, 1);
    viewsWithIds.put(R.id.iv_myDisk, 2);
    viewsWithIds.put(R.id.tv_myDisk, 3);
    viewsWithIds.put(R.id.iv_groupDisk, 4);
    viewsWithIds.put(R.id.tv_groupDisk, 5);
    viewsWithIds.put(R.id.iv_deptDisk, 6);
    viewsWithIds.put(R.id.tv_deptDisk, 7);
    viewsWithIds.put(R.id.iv_companyDisk, 8);
    viewsWithIds.put(R.id.tv_companyDisk, 9);
    viewsWithIds.put(R.id.title3, 10);
    viewsWithIds.put(R.id.iv_schedule, 11);
    viewsWithIds.put(R.id.tv_schedule, 12);
    viewsWithIds.put(R.id.iv_location, 13);
    viewsWithIds.put(R.id.tv_location, 14);
  }

  // views
  public final android.widget.LinearLayout rootLayout;

  public DiskBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 15 is the 14 mapped ids plus the root. It must grow when an id is added to
    // viewsWithIds, or the new index falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  public DiskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order of DiskBindingBase, not slot order: bindings[8] is
    // iv_companyDisk and lands in ivCompanyDisk.
    super(bindingComponent, root, 0
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[8]
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[6]
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[4]
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[13]
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[2]
        , (com.nortanex.audiorecord.internal.WtImageView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind. The field initializer has already set
    // mDirtyFlags to all ones, because it runs before this constructor body.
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
