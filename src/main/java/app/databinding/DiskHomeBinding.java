/*
 * Binds a layout of seventeen views: the root ConstraintLayout plus sixteen id-mapped views,
 * namely a title bar, four RelativeLayout, ImageView and TextView groups, and three plain Views.
 * The static id table tells mapBindings which array slot each view fills, and the three-argument
 * constructor passes those slots to the superclass by type. No variables or observed fields are
 * bound, so the dirty flag only records that a rebind was requested until executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class DiskHomeBinding extends DiskBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public DiskHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 17-slot array, with slot 0 for the root layout and
        // slots 1 to 16 taken from sViewsWithIds; there are no included layouts, so sIncludes
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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

    public DiskHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.iv_deptDisk maps to slot 11, and bindings[11] is the first argument after the field
        // count 0. If the id table changes without these casts changing too, a wrong view is
        // passed or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (ImageView)bindings[11], (ImageView)bindings[7], (ImageView)bindings[3], (ImageView)bindings[15], (RelativeLayout)bindings[10], (RelativeLayout)bindings[6], (RelativeLayout)bindings[2], (RelativeLayout)bindings[14], (MainTitleBar)bindings[1], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[16], (View)bindings[5], (View)bindings[9], (View)bindings[13]);
        // Starts with every bit set, and invalidateAll below narrows this to the single flag the
        // binding uses.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_personDisk, 2);
        sViewsWithIds.put(R.id.iv_personDisk, 3);
        sViewsWithIds.put(R.id.tv_personDisk, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.rl_groupDisk, 6);
        sViewsWithIds.put(R.id.iv_groupDisk, 7);
        sViewsWithIds.put(R.id.tv_groupDisk, 8);
        sViewsWithIds.put(R.id.v_line2, 9);
        sViewsWithIds.put(R.id.rl_deptDisk, 10);
        sViewsWithIds.put(R.id.iv_deptDisk, 11);
        sViewsWithIds.put(R.id.tv_deptDisk, 12);
        sViewsWithIds.put(R.id.v_line3, 13);
        sViewsWithIds.put(R.id.rl_qyDisk, 14);
        sViewsWithIds.put(R.id.iv_qyDisk, 15);
        sViewsWithIds.put(R.id.tv_qyDisk, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, so setting a variable never
        // causes a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
