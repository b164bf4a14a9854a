/*
 * Binds the add-friend profile layout to the add-friend base class. Ten ids are registered at
 * slots 1 to 10, and mapBindings fills an eleven-slot array with the ConstraintLayout root at 0.
 * The second constructor casts each slot in the base constructor's parameter order. It then clears
 * the root's tag, attaches the binding to the root and requests a pass, whose executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class UserInfoBinding extends AddFriendUserInfoBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.hiv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.iv_sign, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.tv_addFriend, 10);
    }

    /**
     * A nonzero value means a pass is pending. The constructor moves it from -1 to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_addFriend sits at slot 10 yet is the sixth view argument, placed before tvAddress
        // (slot 6) and tvName (slot 4) because the base parameters are alphabetical. The four
        // TextView slots must be passed as 10, 6, 4, 9 in that order.
        super(bindingComponent, root, 0, (TioImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (MainTitleBar) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
