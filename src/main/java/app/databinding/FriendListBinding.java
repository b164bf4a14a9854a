/*
 * Concrete binding for the friend list layout. mapBindings fills a five-slot array from the id
 * table. The constructor passes slots 1 to 4 to FriendListBaseBinding and keeps slot 0 as the root
 * ConstraintLayout. Because nothing is observed or bound, the dirty flag only records a requested
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class FriendListBinding extends FriendListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public FriendListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then titleBar, ll_search, et_input and contact_list_view at 1
        // to 4.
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

    public FriendListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order puts the ListView from slot 4 first and the title bar from slot 1
        // last.
        super(bindingComponent, root, 0, (ListView)bindings[4], (TioEditText)bindings[3], (LinearLayout)bindings[2], (MainTitleBar)bindings[1]);
        // Every bit is set at first, and invalidateAll replaces this with 1 straight away.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag after view lookup, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.contact_list_view, 4);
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
