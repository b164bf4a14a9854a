/*
 * Binds a registration form view tree to the nineteen view fields of RegisterFragmentBinding. The
 * two-argument constructor has mapBindings fill 20 slots using the id table below. The second
 * constructor casts each slot and passes the views up in the parent's parameter order, keeps the
 * ConstraintLayout root from slot 0, then tags the root and marks the binding dirty. Rebinding
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class RegisterBinding extends RegisterFragmentBinding  {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slots 1 to 19 follow this table in the order the views appear: top
     * image and description, logo, then the email, nick and password rows (label, input and line
     * each), the protocol row, and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.tv_pageDesc, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_emailTxt, 4);
        sViewsWithIds.put(R.id.edit_register_account, 5);
        sViewsWithIds.put(R.id.v_emailLine, 6);
        sViewsWithIds.put(R.id.tv_nickTxt, 7);
        sViewsWithIds.put(R.id.edit_register_nick, 8);
        sViewsWithIds.put(R.id.v_nickLine, 9);
        sViewsWithIds.put(R.id.tv_pwdTxt, 10);
        sViewsWithIds.put(R.id.edit_register_password, 11);
        sViewsWithIds.put(R.id.v_pwdLine, 12);
        sViewsWithIds.put(R.id.protocol_ll, 13);
        sViewsWithIds.put(R.id.protocol_checkBox, 14);
        sViewsWithIds.put(R.id.protocol_tv_agree, 15);
        sViewsWithIds.put(R.id.protocol_xieyi, 16);
        sViewsWithIds.put(R.id.protocol_zhengce, 17);
        sViewsWithIds.put(R.id.button_register_button, 18);
        sViewsWithIds.put(R.id.button_register_login, 19);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root is not one of the parent's fields, so this class keeps its own reference.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the nineteen ids plus the root; it must grow whenever an id is added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, registerButton is slot
        // 18 (button_register_button), emailEdit is slot 5 (edit_register_account) and topBgImage
        // is slot 1. The three TioEditText inputs are slots 5, 8 and 11, and the three line Views
        // are 6, 9 and 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[5]
            , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[8]
            , (com.seltaro.vchat.widget.edittext.TioEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The slot 0 cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; the form fields are not touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing its value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
}
