/*
 * Holds three views of a title bar with search and more icons, all fixed by the constructor.
 * Subclasses pass the more icon first, then the search icon, then the title text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSearchBaseBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView moreIcon;
	@NonNull
	public final AppCompatImageView searchIcon;
	@NonNull
	public final TextView titleText;

	public TitleSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView moreIcon, AppCompatImageView searchIcon, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.moreIcon = moreIcon;
		this.searchIcon = searchIcon;
		this.titleText = titleText;
	}
}
