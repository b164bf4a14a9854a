/*
 * Binds the login layout to the ten view fields of LoginBaseBinding and has no data variables. The
 * id table gives each view an index from 1 to 10, mapBindings fills an eleven-slot array, and the
 * constructor casts the slots into the base parameter order before marking the binding dirty.
 * executeBindings, hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.scyc.vchat.R;

public class LoginBinding extends LoginBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_topBg, 1);
		sViewsWithIds.put(R.id.tv_pageDesc, 2);
		sViewsWithIds.put(R.id.iv_logo, 3);
		sViewsWithIds.put(R.id.tv_emailTxt, 4);
		sViewsWithIds.put(R.id.edit_login_account, 5);
		sViewsWithIds.put(R.id.v_emailLine, 6);
		sViewsWithIds.put(R.id.tv_pwdTxt, 7);
		sViewsWithIds.put(R.id.edit_login_password, 8);
		sViewsWithIds.put(R.id.v_pwdLine, 9);
		sViewsWithIds.put(R.id.button_login_button, 10);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: ten table entries plus the root at 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to fit the base parameters rather than the table. For example, slot
		// 10 (button_login_button) is the first argument and slot 1 (iv_topBg) is the fifth.
		super(bindingComponent, root, 0, (TextView) bindings[10], (TioEditText) bindings[5], (TioEditText) bindings[8], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[6], (View) bindings[9]);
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
		// Returns true from construction until executeBindings first runs, because the constructor
		// sets the flags to 1.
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
