/*
 * Binds a layout of thirteen views that has no data variables. mapBindings gathers the views by
 * the ids in sViewsWithIds. The second constructor passes slots 1 to 12 to the
 * CallingLayoutBinding constructor and keeps slot 0 as rootLayout. Since nothing is bound,
 * setVariable accepts any id, onFieldChange never reports a change, and executeBindings only
 * clears the dirtyFlags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class AccountSettingsBinding extends CallingLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.titleBar goes to slot
     * 1, which the second constructor casts to MainTitleBar.
     */
    public static final SparseIntArray sViewsWithIds;
    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: slot 0 for the root plus the 12 ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole bind pass. Afterwards
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 3 (hiv_avatar)
        // comes first and slot 1 (titleBar) sixth, so a change to either side must keep the two
        // lists aligned.
        super(bindingComponent, root, 0
            , (com.nortanex.uikit.widget.TioImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view after its own tag has been cleared.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and asks for a first bind pass, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any bind
     * pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    static {
        // No included layouts, so every slot comes from sViewsWithIds or the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vg_avatar, 2);
        sViewsWithIds.put(R.id.hiv_avatar, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_email_title, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.iv_email_arrow, 7);
        sViewsWithIds.put(R.id.tv_phone_title, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.iv_phone_arrow, 10);
        sViewsWithIds.put(R.id.rl_modify_pwd, 11);
        sViewsWithIds.put(R.id.tv_modify_pwd, 12);
    }
}
