/*
 * Binds a layout with an own-department row and a root-department row, separated by a line, to
 * DeptInfoBaseBinding fields and has no data variables. mapBindings fills an eight-slot array from
 * the id table, and the constructor casts it into the base order and keeps the ConstraintLayout
 * root. mDirtyFlags records pending rebinds under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class DeptInfoBinding extends DeptInfoBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_myDeptInfo, 1);
		sViewsWithIds.put(R.id.iv_myDeptInfo, 2);
		sViewsWithIds.put(R.id.iv_myDeptName, 3);
		sViewsWithIds.put(R.id.v_line, 4);
		sViewsWithIds.put(R.id.rl_rootDeptInfo, 5);
		sViewsWithIds.put(R.id.iv_rootDeptInfo, 6);
		sViewsWithIds.put(R.id.iv_rootDeptName, 7);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public DeptInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight is the top table index, 7, plus one for the root at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public DeptInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the base constructor: slots 2 and 3 for the own department, slots 6
		// and 7 for the root department, then layouts 1 and 5 and the line at 4.
		super(bindingComponent, root, 0, (TioImageView) bindings[2], (TextView) bindings[3], (TioImageView) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (View) bindings[4]);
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
