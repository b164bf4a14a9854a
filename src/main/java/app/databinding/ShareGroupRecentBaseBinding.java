/*
 * Holds the single list of a recent-share fragment layout and provides inflate methods that
 * produce its binding. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates the layout through ViewDataBinding and casts the result.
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

import com.scyc.vchat.R;

public abstract class ShareGroupRecentBaseBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	public ShareGroupRecentBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static ShareGroupRecentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ShareGroupRecentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The returned binding is cast to this type, so the layout must map to a subclass of it.
		return (ShareGroupRecentBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_group_recent, root, attachToRoot, bindingComponent);
	}
}
