/*
 * Binds a calendar screen layout to typed view references and has no data variables. The static id
 * table gives each view an index, mapBindings fills an array in one pass over the root, and the
 * constructor passes the cast entries to the base class before marking the binding dirty.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class CalendarBinding extends CalendarBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Indices 1 to 19 come from this table. Index 0 is not listed because slot 0 holds the
		// layout root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.rl_tool, 2);
		sViewsWithIds.put(R.id.tv_month_day, 3);
		sViewsWithIds.put(R.id.tv_year, 4);
		sViewsWithIds.put(R.id.tv_lunar, 5);
		sViewsWithIds.put(R.id.tv_calendarName, 6);
		sViewsWithIds.put(R.id.fl_current, 7);
		sViewsWithIds.put(R.id.ib_calendar, 8);
		sViewsWithIds.put(R.id.tv_current_day, 9);
		sViewsWithIds.put(R.id.calendarLayout, 10);
		sViewsWithIds.put(R.id.calendarView, 11);
		sViewsWithIds.put(R.id.rl_task, 12);
		sViewsWithIds.put(R.id.tv_task_month_day, 13);
		sViewsWithIds.put(R.id.tv_task_year, 14);
		sViewsWithIds.put(R.id.tv_task_lunar, 15);
		sViewsWithIds.put(R.id.fl_task_current, 16);
		sViewsWithIds.put(R.id.tv_create_task, 17);
		sViewsWithIds.put(R.id.v_divider, 18);
		sViewsWithIds.put(R.id.recycler_view, 19);
	}
	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	public CalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size must be the highest index plus one, here 19 + 1 = 20, so every entry in
		// the table has a slot.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	public CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast must match the view type at that index and the base parameter order, which
		// differs from the table order. A mismatch throws ClassCastException when the screen is
		// created. The 0 means no observable fields are tracked.
		super(bindingComponent, root, 0, (CalendarLayout) bindings[10], (CalendarView) bindings[11], (FrameLayout) bindings[7], (FrameLayout) bindings[16], (ImageView) bindings[8], (RecyclerView) bindings[19], (RelativeLayout) bindings[12], (RelativeLayout) bindings[2], (MainTitleBar) bindings[1], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[4], (View) bindings[18]);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag, which held the layout tag read during mapping.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
		// executeBindings.
		this.invalidateAll();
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

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
