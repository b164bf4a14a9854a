/*
 * Holds the list of a share-result fragment layout and provides static inflate methods. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * form, which inflates the layout through ViewDataBinding and casts the result to this type.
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

public abstract class ShareGroupResultBaseBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	public ShareGroupResultBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static ShareGroupResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ShareGroupResultBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast succeeds only when the layout's generated binding extends this class.
		return (ShareGroupResultBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_group_result, root, attachToRoot, bindingComponent);
	}
}
