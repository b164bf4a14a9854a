/*
 * Holds the list and title bar of a titled list layout. Both are set once by the constructor,
 * where the list argument comes before the title bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MainTitleBar titleBar;

	public RecyclerTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MainTitleBar titleBar) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
	}
}
