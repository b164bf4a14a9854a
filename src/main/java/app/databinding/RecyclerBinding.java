package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout root is the RecyclerView itself, so only slot 0 is used.
 */
public class RecyclerBinding extends ShareMsgResultBaseBinding  {

    public static final ViewDataBinding.d_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view besides the root has an id that needs mapping.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public RecyclerBinding(d.k.e_2 bindingComponent, View root) {
        // Size 1 holds only the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the root's tag after r has used it.
        this.recyclerView.setTag(null);
        v(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then calls u outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
