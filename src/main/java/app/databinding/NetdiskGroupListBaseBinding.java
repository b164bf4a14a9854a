/*
 * Holds the title bar and list of a group list fragment layout and offers static inflate methods
 * for it. The three-argument inflate delegates to the four-argument one with the default binding
 * component, which inflates the layout and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public abstract class NetdiskGroupListBaseBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MainTitleBar titleBar;

	public NetdiskGroupListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MainTitleBar titleBar) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
	}

	@NonNull
	public static NetdiskGroupListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NetdiskGroupListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds only if the data binding mapper creates a subclass of this type for this
		// layout resource; otherwise it throws ClassCastException.
		return (NetdiskGroupListBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.netdisk_group_list_fragment, root, attachToRoot, bindingComponent);
	}
}
