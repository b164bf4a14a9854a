/*
 * Holds the seven view references of the calendar list screen. They are assigned once in the
 * constructor and never changed, so subclasses must pass every view in parameter order, not field
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class CalendarListBaseBinding extends ViewDataBinding {
	@NonNull
	public final View divider;
	@NonNull
	public final View divider1;
	@NonNull
	public final RecyclerView myRecyclerView;
	@NonNull
	public final TextView myCalendarText;
	@NonNull
	public final RecyclerView otherRecyclerView;
	@NonNull
	public final TextView otherCalendarText;
	@NonNull
	public final MainTitleBar titleBar;

	/**
	 * Parameter order is the contract with the subclass. For example, the first RecyclerView
	 * argument becomes myRecyclerView and the second becomes otherRecyclerView.
	 */
	public CalendarListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView myRecyclerView, RecyclerView otherRecyclerView, MainTitleBar titleBar, TextView myCalendarText, TextView otherCalendarText, View divider, View divider1) {
		super(bindingComponent, root, localFieldCount);
		this.myRecyclerView = myRecyclerView;
		this.otherRecyclerView = otherRecyclerView;
		this.titleBar = titleBar;
		this.myCalendarText = myCalendarText;
		this.otherCalendarText = otherCalendarText;
		this.divider = divider;
		this.divider1 = divider1;
	}
}
