/*
 * Binds the schedule detail layout under a ConstraintLayout root. It holds a MainTitleBar, a
 * RecyclerView of files, an organizer ImageView, six divider Views and twenty TextViews, including
 * the accept, refuse, modify, delete and done texts. mapBindings fills thirty slots from the
 * twenty-nine ids plus the root. The long constructor hands twenty-nine of them to
 * ScheduleDetailBindingBase and keeps slot 0. With no variables or observed fields, the remaining
 * methods only track a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class ScheduleDetailBinding extends ScheduleDetailBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each id to its slot index. Indices 1 to 29 are each used once and must match the indices
   * read in the constructor below.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_time, 3);
    viewsWithIds.put(R.id.tv_location, 4);
    viewsWithIds.put(R.id.v_line8, 5);
    viewsWithIds.put(R.id.tv_organizer, 6);
    viewsWithIds.put(R.id.tv_organizerName, 7);
    viewsWithIds.put(R.id.iv_organizer, 8);
    viewsWithIds.put(R.id.v_line0, 9);
    viewsWithIds.put(R.id.tv_participants, 10);
    viewsWithIds.put(R.id.tv_participantsName, 11);
    viewsWithIds.put(R.id.tv_participantsNum, 12);
    viewsWithIds.put(R.id.v_line1, 13);
    viewsWithIds.put(R.id.tv_remind, 14);
    viewsWithIds.put(R.id.tv_remindTime, 15);
    viewsWithIds.put(R.id.v_line2, 16);
    viewsWithIds.put(R.id.tv_remark, 17);
    viewsWithIds.put(R.id.tv_remarkName, 18);
    viewsWithIds.put(R.id.v_line6, 19);
    viewsWithIds.put(R.id.tv_calendar, 20);
    viewsWithIds.put(R.id.tv_calendarName, 21);
    viewsWithIds.put(R.id.v_line3, 22);
    viewsWithIds.put(R.id.tv_files, 23);
    viewsWithIds.put(R.id.fileRecyclerView, 24);
    viewsWithIds.put(R.id.tv_modify, 25);
    viewsWithIds.put(R.id.tv_delete, 26);
    viewsWithIds.put(R.id.tv_done, 27);
    viewsWithIds.put(R.id.tv_accept, 28);
    viewsWithIds.put(R.id.tv_refuse, 29);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ScheduleDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 30 is the 29 mapped ids plus root slot 0. An index of 30 or more in viewsWithIds would
    // overflow the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
  }

  public ScheduleDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by the base constructor's parameters, not by slot. The RecyclerView in
    // slot 24 comes first, the MainTitleBar in slot 1 comes third, and the six dividers come last,
    // ending with v_line8 in slot 5.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.ImageView) bindings[8]
        , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and queues a rebind, so the next frame runs executeBindings, which
    // resets it to 0.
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
      // Reads the flag under the same lock that executeBindings and invalidateAll use when writing
      // it, so a caller on another thread sees a consistent value.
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
