package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout root is a RelativeLayout container, with no other mapped views.
 */
public class RelativeItemBinding extends ContainerBaseBinding  {

    public static final ViewDataBinding.d_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because only the root, at slot 0, is bound.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public RelativeItemBinding(d.k.e_2 bindingComponent, View root) {
        // Size 1 covers only the root.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RelativeItemBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the container's tag after r has used it.
        this.container.setTag(null);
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
