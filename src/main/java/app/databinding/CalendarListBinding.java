/*
 * Binds the calendar list layout (a title bar, two labelled lists and two dividers) to typed
 * fields and has no data variables. The id table maps views to indices 1 to 7, mapBindings fills
 * the array, and the constructor passes each cast entry to CalendarListBaseBinding while keeping
 * the ConstraintLayout root itself. Dirty state lives in mDirtyFlags, guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class CalendarListBinding extends CalendarListBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.tv_myCalendar, 2);
		sViewsWithIds.put(R.id.v_line, 3);
		sViewsWithIds.put(R.id.my_recycler_view, 4);
		sViewsWithIds.put(R.id.tv_otherCalendar, 5);
		sViewsWithIds.put(R.id.v_line1, 6);
		sViewsWithIds.put(R.id.other_recycler_view, 7);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public CalendarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 8 is the highest table index, 7, plus one for the root at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public CalendarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 4 (my_recycler_view) becomes myRecyclerView and index 7 becomes the other list.
		// The casts rely on each id's view type in the layout.
		super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RecyclerView) bindings[7], (MainTitleBar) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[3], (View) bindings[6]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Sets the flags to 1 and schedules a rebind, which here only clears them again.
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
