/*
 * Binds the recent-share layout. The list's id is registered at slot 1, and mapBindings fills a
 * two-slot array whose slot 0 is the ConstraintLayout root. The constructor passes slot 1 up as
 * recyclerView. It then clears the root's tag, attaches the binding to the root and requests a
 * pass, whose executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scyc.vchat.R;

public class ShareMsgRecentBinding extends ShareMsgRecentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ShareMsgRecentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ShareMsgRecentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the RecyclerView found by R.id.recyclerView. A different view type there
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
