/*
 * Binds the private-chat profile layout. The static table assigns ten view ids to slots 1 to 10,
 * and mapBindings fills an eleven-slot array with the ConstraintLayout root at 0. The second
 * constructor casts the slots and passes them to the base class in its parameter order. It then
 * clears the root's tag, attaches the binding to the root and requests a first pass, whose
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class P2pUserInfoBinding extends P2pUserInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
        sViewsWithIds.put(R.id.tv_p2pTalk, 10);
    }

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll sets it to 1 and
     * executeBindings sets it to 0, and any nonzero value means work is pending.
     */
    public long dirtyFlags = -1;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public P2pUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at slot 0 plus ten ids at slots 1 to 10.
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public P2pUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here. tvP2pTalk is slot 10 but the eighth view
        // argument, coming after tvAddress (slot 6) and tvName (slot 4). Each index must stay
        // paired with the id that the table above places at that slot.
        super(bindingComponent, root, 0, (TioImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (MainTitleBar) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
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
