/*
 * Holds the views of a time-slot screen as public final fields set once by the constructor. There
 * are four numbered groups, 0 to 3, and each has a RelativeLayout, a TextView, an ImageView and a
 * plain View. A fifth TextView, tvTime4, has no group, and the remaining fields are the title bar
 * and the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class TimeSlotsBaseBinding extends ViewDataBinding {
    public final ImageView ivPoint0;
    public final ImageView ivPoint1;
    public final ImageView ivPoint2;
    public final ImageView ivPoint3;

    public final RelativeLayout rlTime0;
    public final RelativeLayout rlTime1;
    public final RelativeLayout rlTime2;
    public final RelativeLayout rlTime3;
    public final TextView tvTime0;
    public final TextView tvTime1;
    public final TextView tvTime2;
    public final TextView tvTime3;
    public final TextView tvTime4;

    public final MainTitleBar titleBar;
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;

    /**
     * The layout root is kept in this base class, so a subclass uses this field rather than
     * declaring its own rootLayout.
     */
    public final LinearLayout rootLayout;

    /**
     * Parameters follow alphabetical field order, with rootLayout falling between the ImageViews
     * and the RelativeLayouts. Five TextViews and four plain Views share types, so their order
     * must match the subclass's arguments exactly or views are silently swapped.
     */
    public TimeSlotsBaseBinding(Object bindingComponent, View root
            , int localFieldCount
            , ImageView ivPoint0, ImageView ivPoint1, ImageView ivPoint2, ImageView ivPoint3
            , LinearLayout rootLayout
            , RelativeLayout rlTime0, RelativeLayout rlTime1, RelativeLayout rlTime2, RelativeLayout rlTime3
            , MainTitleBar titleBar
            , TextView tvTime0, TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTime4
            , View vLine0, View vLine1, View vLine2, View vLine3) {
        super(bindingComponent, root, localFieldCount);
        this.ivPoint0 = ivPoint0;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.rootLayout = rootLayout;
        this.rlTime0 = rlTime0;
        this.rlTime1 = rlTime1;
        this.rlTime2 = rlTime2;
        this.rlTime3 = rlTime3;
        this.titleBar = titleBar;
        this.tvTime0 = tvTime0;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
}
