/*
 * Binds a contact detail layout to typed fields of UserInfoBaseBinding and has no data variables.
 * The layout holds a top background, an avatar, names, an address, a sign line and a talk button.
 * mapBindings walks the root once using the 11-entry id table, and the constructor casts each slot
 * into the base constructor's parameter order. executeBindings has nothing to bind and only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the instance lock.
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

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class ContactInfoBinding extends UserInfoBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_topBg, 1);
		sViewsWithIds.put(R.id.titleBar, 2);
		sViewsWithIds.put(R.id.hiv_avatar, 3);
		sViewsWithIds.put(R.id.tv_remarkName, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
		sViewsWithIds.put(R.id.iv_address, 6);
		sViewsWithIds.put(R.id.tv_address, 7);
		sViewsWithIds.put(R.id.v_divider, 8);
		sViewsWithIds.put(R.id.iv_sign, 9);
		sViewsWithIds.put(R.id.tv_sign, 10);
		sViewsWithIds.put(R.id.tv_p2pTalk, 11);
	}
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots: indices 1 to 11 from the table plus the root at 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	public ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The avatar at index 3 must be a TioImageView and is passed first. The remaining
		// arguments follow the base parameter order rather than index order, so reordering either
		// side breaks the casts.
		super(bindingComponent, root, 0, (TioImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[1], (MainTitleBar) bindings[2], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[8]);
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

	/**
	 * Calling this forces hasPendingBindings to return true until the scheduled executeBindings
	 * runs.
	 */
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
