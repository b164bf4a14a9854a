/*
 * Binds a title bar layout (a search icon, a title and a more icon) to TitleSearchBaseBinding
 * fields and has no data variables. mapBindings fills four slots from the three-entry id table.
 * The constructor casts slots 3, 1 and 2 into the base order and keeps slot 0 as rootLayout, and
 * mDirtyFlags tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;

public class TitleSearchBinding extends TitleSearchBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_search, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.iv_more, 3);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public TitleSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: table indices 1 to 3 plus the root at 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public TitleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// iv_more at slot 3 is passed first because the base takes the more icon before the search
		// icon.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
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
		// Setting 1 and requesting a rebind keeps hasPendingBindings true until executeBindings
		// clears it.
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
