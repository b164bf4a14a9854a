/*
 * Holds references to two department rows, each a layout with an icon and a name, plus a divider
 * between them. All are final and set only by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nortanex.uikit.widget.TioImageView;

public abstract class DeptInfoBaseBinding extends ViewDataBinding {
	@NonNull
	public final View dividerLine;
	@NonNull
	public final TioImageView myDeptInfoIcon;
	@NonNull
	public final RelativeLayout myDeptInfoLayout;
	@NonNull
	public final TextView myDeptNameText;
	@NonNull
	public final TioImageView rootDeptInfoIcon;
	@NonNull
	public final RelativeLayout rootDeptInfoLayout;
	@NonNull
	public final TextView rootDeptNameText;

	/**
	 * Subclasses must pass arguments in this order: icon and name for the own department, then
	 * icon and name for the root department, then both row layouts and the divider.
	 */
	public DeptInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, TioImageView myDeptInfoIcon, TextView myDeptNameText, TioImageView rootDeptInfoIcon, TextView rootDeptNameText, RelativeLayout myDeptInfoLayout, RelativeLayout rootDeptInfoLayout, View dividerLine) {
		super(bindingComponent, root, localFieldCount);
		this.myDeptInfoIcon = myDeptInfoIcon;
		this.myDeptNameText = myDeptNameText;
		this.rootDeptInfoIcon = rootDeptInfoIcon;
		this.rootDeptNameText = rootDeptNameText;
		this.myDeptInfoLayout = myDeptInfoLayout;
		this.rootDeptInfoLayout = rootDeptInfoLayout;
		this.dividerLine = dividerLine;
	}
}
