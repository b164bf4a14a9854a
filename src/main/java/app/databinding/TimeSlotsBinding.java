/*
 * Binds the time-slot layout. Eighteen ids are registered at slots 1 to 18, and mapBindings fills
 * a nineteen-slot array with the LinearLayout root at 0. The second constructor casts every slot,
 * the root included, into the base class. It then clears the root's tag through the inherited
 * rootLayout field, attaches the binding to the root and requests a pass, whose executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class TimeSlotsBinding extends TimeSlotsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run in blocks of four for n from 0 to 3: the RelativeLayout at 2+4n, the TextView
        // at 3+4n, the ImageView at 4+4n and the line at 5+4n. For n = 2 that gives 10, 11, 12 and
        // 13, and tv_time4 follows at 18.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_time0, 2);
        sViewsWithIds.put(R.id.tv_time0, 3);
        sViewsWithIds.put(R.id.iv_p0, 4);
        sViewsWithIds.put(R.id.v_line0, 5);
        sViewsWithIds.put(R.id.rl_time1, 6);
        sViewsWithIds.put(R.id.tv_time1, 7);
        sViewsWithIds.put(R.id.iv_p1, 8);
        sViewsWithIds.put(R.id.v_line1, 9);
        sViewsWithIds.put(R.id.rl_time2, 10);
        sViewsWithIds.put(R.id.tv_time2, 11);
        sViewsWithIds.put(R.id.iv_p2, 12);
        sViewsWithIds.put(R.id.v_line2, 13);
        sViewsWithIds.put(R.id.rl_time3, 14);
        sViewsWithIds.put(R.id.tv_time3, 15);
        sViewsWithIds.put(R.id.iv_p3, 16);
        sViewsWithIds.put(R.id.v_line3, 17);
        sViewsWithIds.put(R.id.tv_time4, 18);
    }

    public long dirtyFlags = -1;

    public TimeSlotsBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root at 0 plus the ids at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public TimeSlotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the rootLayout argument, fifth in the list, so the base class stores
        // the root.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[14]
                , (MainTitleBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (View) bindings[5]
                , (View) bindings[9]
                , (View) bindings[13]
                , (View) bindings[17]);
        // rootLayout is the base class field set by the super call, so here it already holds the
        // slot 0 view.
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
