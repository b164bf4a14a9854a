/*
 * Binds a view tree made of a ConstraintLayout root and one RecyclerView found by id. The
 * two-argument constructor lets mapBindings fill two slots. The second constructor passes the
 * RecyclerView up to ShareSessionRecentFragmentBinding, keeps the root, clears its tag, registers
 * the binding and requests a rebind that only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class SessionListBinding extends ShareSessionRecentFragmentBinding  {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only recyclerView is looked up, at slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * Every bit is set at first, so the binding is pending from construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept here because the parent stores only the RecyclerView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SessionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root plus the one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SessionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's recyclerView field. A missing R.id.recyclerView would leave
        // the slot null, and the parent would store null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 must be a ConstraintLayout, or the cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first requested rebind belongs to an already registered
        // binding.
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
            // Pending while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change; the list is not touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no fields are observed.
        return false;
    }
}
