/*
 * Binds a six-row timeline view tree with a title bar. The two-argument constructor fills 27 slots
 * through mapBindings, and the second constructor casts them and passes all 27 views, including
 * the root from slot 0, up to FullTimelineBaseBinding. After that it clears the root's tag,
 * registers the binding and requests a first rebind, which only resets the dirty flags. No
 * variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class FullTimelineBinding extends FullTimelineBaseBinding  {

    /**
     * No included layouts are declared.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Row k (0 to 5) takes four consecutive slots from 3 + 4k: rl_time, tv_time, iv_p, then
     * v_line. For k = 5 that gives 23, 24, 25 and 26. titleBar takes slot 1, and v_line6 takes
     * slot 2 ahead of the rows.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.v_line6, 2);
        sViewsWithIds.put(R.id.rl_time0, 3);
        sViewsWithIds.put(R.id.tv_time0, 4);
        sViewsWithIds.put(R.id.iv_p0, 5);
        sViewsWithIds.put(R.id.v_line0, 6);
        sViewsWithIds.put(R.id.rl_time1, 7);
        sViewsWithIds.put(R.id.tv_time1, 8);
        sViewsWithIds.put(R.id.iv_p1, 9);
        sViewsWithIds.put(R.id.v_line1, 10);
        sViewsWithIds.put(R.id.rl_time2, 11);
        sViewsWithIds.put(R.id.tv_time2, 12);
        sViewsWithIds.put(R.id.iv_p2, 13);
        sViewsWithIds.put(R.id.v_line2, 14);
        sViewsWithIds.put(R.id.rl_time3, 15);
        sViewsWithIds.put(R.id.tv_time3, 16);
        sViewsWithIds.put(R.id.iv_p3, 17);
        sViewsWithIds.put(R.id.v_line3, 18);
        sViewsWithIds.put(R.id.rl_time4, 19);
        sViewsWithIds.put(R.id.tv_time4, 20);
        sViewsWithIds.put(R.id.iv_p4, 21);
        sViewsWithIds.put(R.id.v_line4, 22);
        sViewsWithIds.put(R.id.rl_time5, 23);
        sViewsWithIds.put(R.id.tv_time5, 24);
        sViewsWithIds.put(R.id.iv_p5, 25);
        sViewsWithIds.put(R.id.v_line5, 26);
    }
    /**
     * Starts with every bit set so the binding is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public FullTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots are the root plus 26 ids. Adding a row means growing this size by 4 along with
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FullTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed grouped by type: the six images (slots 5, 9 and on to 25), the root
        // from slot 0, the six row layouts, the title bar, the six texts, then seven plain Views.
        // In that last group v_line0 to v_line5 come first and v_line6 from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Must come after the parent constructor so the root can be tagged with this fully built
        // binding.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind; the rebind only clears the flags.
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
        // Reports pending while mDirtyFlags has any bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes here; only the dirty flags are reset to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the count of local fields passed up is 0.
        return false;
    }
}
