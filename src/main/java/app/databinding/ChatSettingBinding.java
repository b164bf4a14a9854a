/*
 * Binds a chat settings view tree whose root is a LinearLayout and whose seven child views are
 * found by id. The two-argument constructor lets mapBindings fill an 8-slot array. The second
 * constructor passes the child views to TimeTabsBaseBinding, keeps the root, then tags it and
 * marks the binding dirty. Rebinding does nothing beyond clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class ChatSettingBinding extends TimeTabsBaseBinding  {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slots 1 to 7 follow this table. The three rows each pair a
     * RelativeLayout with the TextView in the next slot, then tv_cancel takes slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_chatTop, 1);
        sViewsWithIds.put(R.id.tv_chatTop, 2);
        sViewsWithIds.put(R.id.rl_DND, 3);
        sViewsWithIds.put(R.id.tv_DND, 4);
        sViewsWithIds.put(R.id.rl_friendInfo, 5);
        sViewsWithIds.put(R.id.tv_friendInfo, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    /**
     * Initially -1, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mainLayout;

    public ChatSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by type rather than by slot: the layouts in slots 1, 3 and 5,
        // then tv_cancel in slot 7, then the text views in slots 2, 4 and 6. This order must match
        // the parameters of TimeTabsBaseBinding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout from slot 0 is kept here because it is not handed to the parent.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mainLayout.setTag(null);
        setRootTag(root);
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
        // Any nonzero flag value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing the bindings only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and drops them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }
}
