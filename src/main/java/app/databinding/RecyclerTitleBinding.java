/*
 * Binds a titled list layout to RecyclerTitleBaseBinding fields and has no data variables. The
 * two-entry id table drives mapBindings, slots 2 and 1 go to the base as list and title bar, and
 * slot 0 becomes rootLayout. mDirtyFlags records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class RecyclerTitleBinding extends RecyclerTitleBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.recycler_view, 2);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public RecyclerTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 3 covers table indices 1 and 2 plus the root at 0. Adding a view to the table
		// requires raising this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MainTitleBar) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's tag held the layout tag used by mapping and is cleared once it has been read.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so this only resets the flags set by invalidateAll.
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
