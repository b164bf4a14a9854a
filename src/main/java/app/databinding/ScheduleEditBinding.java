/*
 * Binds a form-style layout of forty-four views. The root ConstraintLayout is at slot 0, and
 * forty-three id-mapped views at slots 1 to 43 include a title bar, three AppCompatEditTexts, a
 * RecyclerView, three ImageViews, three RelativeLayouts, nineteen TextViews, twelve plain Views
 * and a Switch. The static table fixes each view's slot, and the constructor casts those slots
 * into the superclass's parameter order. No variables or observed fields exist, so executeBindings
 * only clears the dirty flag that construction sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class ScheduleEditBinding extends ScheduleEditBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending-rebind marker, read and written only while holding this instance's lock.
     */
    public long mDirtyFlags;

    public ScheduleEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 44-slot array: the root in slot 0 and each id from sViewsWithIds
        // in its listed slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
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

    public ScheduleEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order and argument order differ throughout. For example, the first argument is
        // bindings[2] (R.id.et_input) and the last is bindings[35] (R.id.visibility), cast to
        // Switch. The plain-View run jumps between slots, such as 30 for v_line7 followed later by
        // 25 for v_line9. Any change to the id table must be matched here, or a view lands in the
        // wrong field or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[2], (AppCompatEditText)bindings[31], (AppCompatEditText)bindings[33], (RecyclerView)bindings[40], (ImageView)bindings[19], (ImageView)bindings[24], (ImageView)bindings[29], (RelativeLayout)bindings[16], (RelativeLayout)bindings[21], (RelativeLayout)bindings[26], (MainTitleBar)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[41], (TextView)bindings[18], (TextView)bindings[42], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[38], (TextView)bindings[43], (TextView)bindings[17], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[27], (TextView)bindings[28], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[36], (View)bindings[11], (View)bindings[3], (View)bindings[8], (View)bindings[15], (View)bindings[20], (View)bindings[32], (View)bindings[34], (View)bindings[37], (View)bindings[30], (View)bindings[39], (View)bindings[25], (View)bindings[6], (Switch)bindings[35]);
        // Starts with every bit set; invalidateAll below replaces this with 1 and schedules the
        // rebind that clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view once the root's tag has been cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Each of slots 1 to 43 appears exactly once, and slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.v_line0, 3);
        sViewsWithIds.put(R.id.tv_begin, 4);
        sViewsWithIds.put(R.id.tv_beginDate, 5);
        sViewsWithIds.put(R.id.v_timeline, 6);
        sViewsWithIds.put(R.id.tv_beginTime, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.tv_endDate, 10);
        sViewsWithIds.put(R.id.v_endline, 11);
        sViewsWithIds.put(R.id.tv_endTime, 12);
        sViewsWithIds.put(R.id.tv_timeLength, 13);
        sViewsWithIds.put(R.id.tv_timeLengthValue, 14);
        sViewsWithIds.put(R.id.v_line2, 15);
        sViewsWithIds.put(R.id.rl_participants, 16);
        sViewsWithIds.put(R.id.tv_participants, 17);
        sViewsWithIds.put(R.id.tv_choosedParticipants, 18);
        sViewsWithIds.put(R.id.iv_participants, 19);
        sViewsWithIds.put(R.id.v_line3, 20);
        sViewsWithIds.put(R.id.rl_remind, 21);
        sViewsWithIds.put(R.id.tv_remind, 22);
        sViewsWithIds.put(R.id.tv_remindValue, 23);
        sViewsWithIds.put(R.id.iv_remind, 24);
        sViewsWithIds.put(R.id.v_line9, 25);
        sViewsWithIds.put(R.id.rl_repeat, 26);
        sViewsWithIds.put(R.id.tv_repeat, 27);
        sViewsWithIds.put(R.id.tv_repeatValue, 28);
        sViewsWithIds.put(R.id.iv_repeat, 29);
        sViewsWithIds.put(R.id.v_line7, 30);
        sViewsWithIds.put(R.id.et_placeInput, 31);
        sViewsWithIds.put(R.id.v_line4, 32);
        sViewsWithIds.put(R.id.et_remark, 33);
        sViewsWithIds.put(R.id.v_line5, 34);
        sViewsWithIds.put(R.id.visibility, 35);
        sViewsWithIds.put(R.id.tv_visibility, 36);
        sViewsWithIds.put(R.id.v_line6, 37);
        sViewsWithIds.put(R.id.tv_file, 38);
        sViewsWithIds.put(R.id.v_line8, 39);
        sViewsWithIds.put(R.id.fileRecyclerView, 40);
        sViewsWithIds.put(R.id.tv_cancel, 41);
        sViewsWithIds.put(R.id.tv_create_schedule, 42);
        sViewsWithIds.put(R.id.tv_modify_schedule, 43);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever reported and none marks the
        // binding dirty.
        return false;
    }
}
