/*
 * Binds a search screen to the fields of RecyclerSearchBaseBinding: a title bar, a search row
 * holding an input field, and a result list. The four-entry id table drives mapBindings. The
 * constructor casts slots 1 to 4 into the base parameters and keeps slot 0 as the root, and
 * mDirtyFlags tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class ContactSearchBinding extends RecyclerSearchBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.ll_search, 2);
		sViewsWithIds.put(R.id.et_input, 3);
		sViewsWithIds.put(R.id.recyclerView, 4);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ContactSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: table indices 1 to 4 plus index 0 for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ContactSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 3 (et_input) goes first as the TioEditText, followed by the search row, the list
		// and the title bar.
		super(bindingComponent, root, 0, (TioEditText) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (MainTitleBar) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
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
