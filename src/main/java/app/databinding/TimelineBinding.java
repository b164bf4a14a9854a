package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

/**
 * Binding for a timeline layout with five rows (0 to 4). Each row is a line view, a time
 * container, a time label and an image, registered with consecutive indices.
 */
public class TimelineBinding extends TimelineBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 21
     * follow this table, so the size passed to mapBindings must stay at 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.v_line0, 2);
        sViewsWithIds.put(R.id.rl_time0, 3);
        sViewsWithIds.put(R.id.tv_time0, 4);
        sViewsWithIds.put(R.id.iv_p0, 5);
        sViewsWithIds.put(R.id.v_line1, 6);
        sViewsWithIds.put(R.id.rl_time1, 7);
        sViewsWithIds.put(R.id.tv_time1, 8);
        sViewsWithIds.put(R.id.iv_p1, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.rl_time2, 11);
        sViewsWithIds.put(R.id.tv_time2, 12);
        sViewsWithIds.put(R.id.iv_p2, 13);
        sViewsWithIds.put(R.id.v_line3, 14);
        sViewsWithIds.put(R.id.rl_time3, 15);
        sViewsWithIds.put(R.id.tv_time3, 16);
        sViewsWithIds.put(R.id.iv_p3, 17);
        sViewsWithIds.put(R.id.v_line4, 18);
        sViewsWithIds.put(R.id.rl_time4, 19);
        sViewsWithIds.put(R.id.tv_time4, 20);
        sViewsWithIds.put(R.id.iv_p4, 21);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public TimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is one slot for the root plus the 21 ids mapped above. Adding an id without raising
        // this number would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The order of these arguments must match the base constructor's parameters. The array indices
     * come from sViewsWithIds; for example, iv_p0 is 5 and iv_p4 is 21.
     */
    public TimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.seltaro.vchat.widget.titlebar.MainTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the root's tag after the lookup in mapBindings has finished with it.
        this.rootLayout.setTag(null);
        // setRootTag must run before invalidateAll so the root is registered before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock and then calls requestRebind outside the lock, so it runs without
     * holding this monitor.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
