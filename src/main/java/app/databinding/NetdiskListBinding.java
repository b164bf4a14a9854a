/*
 * Concrete binding for the netdisk list layout. A five-slot array from mapBindings is split into
 * the root ConstraintLayout at slot 0 and four views handed to NetdiskListBaseBinding.
 * Construction ends with invalidateAll, and because no variables or fields are bound, the
 * requested rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class NetdiskListBinding extends NetdiskListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public NetdiskListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and sViewsWithIds fills slots 1 to 4 with titleBar, ll_search,
        // et_input and recycler_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public NetdiskListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The input from slot 3 comes first and the RecyclerView from slot 4 third, matching the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0, (TioEditText)bindings[3], (LinearLayout)bindings[2], (RecyclerView)bindings[4], (MainTitleBar)bindings[1]);
        // Fully dirty until invalidateAll sets the single pending bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
