/*
 * Binds the profile layout under a ConstraintLayout root. It holds a status bar frame, an avatar,
 * name and email texts, a background view, a divider, and three RelativeLayout rows that each have
 * an icon. The view tree is scanned once into fourteen slots: thirteen go to MinePageBindingBase
 * as typed fields and slot 0 is kept as rootLayout. There are no variables or observed fields, so
 * the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class MinePageBinding extends MinePageBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fl_statusBar, 1);
    viewsWithIds.put(R.id.v_bg, 2);
    viewsWithIds.put(R.id.hiv_avatar, 3);
    viewsWithIds.put(R.id.tv_name, 4);
    viewsWithIds.put(R.id.iv_edit_sign, 5);
    viewsWithIds.put(R.id.tv_email, 6);
    viewsWithIds.put(R.id.rl_modifyInfo, 7);
    viewsWithIds.put(R.id.iv_modifyInfo, 8);
    viewsWithIds.put(R.id.v_line, 9);
    viewsWithIds.put(R.id.rl_settings, 10);
    viewsWithIds.put(R.id.iv_settings, 11);
    viewsWithIds.put(R.id.rl_kefu, 12);
    viewsWithIds.put(R.id.iv_kefu, 13);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MinePageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  public MinePageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the MinePageBindingBase parameters. bindings[2], the v_bg view, is cast to
    // ImageView and becomes ivBg, so v_bg must stay an ImageView in the layout or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.nortanex.uikit.widget.TioImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 ends the pending state. There are no expressions to evaluate, so nothing is
    // written to the views.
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
    // Reports every variable id as accepted and drops the value, since the binding stores no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
