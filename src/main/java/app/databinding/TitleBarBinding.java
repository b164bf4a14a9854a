/*
 * Concrete binding for a title bar layout. mapBindings fills a five-slot array, the root
 * ConstraintLayout is kept from slot 0, and the four child views are passed to
 * TitleBarBaseBinding. Like the other bindings here, it binds no data, so its dirty flag only
 * tracks a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class TitleBarBinding extends TitleBarBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public TitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, iv_back 1, tv_title 2, tv_subtitle 3, iv_more 4.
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

    public TitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // ivMore takes slot 4 and tvTitle takes slot 2, because arguments follow the superclass
        // order (back, more, subtitle, title).
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
