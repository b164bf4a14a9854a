/*
 * Holds typed references to the views with an id on a screen of five selectable rows with a title
 * bar. The constructor passes the first three arguments to ViewDataBinding and stores each view
 * once in a final field. The class keeps no selection state, so marking a row and reacting to
 * clicks are left to the holder of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

/**
 * Binding base for the five remind choices (activity_remind_value): one field per view with an id.
 */
public abstract class TimelineBaseBinding extends ViewDataBinding {
    /**
     * Five check ImageViews, five RelativeLayout rows and five label TextViews are numbered 1 to 5
     * alike. Nothing here ties the same number in each set together, so the caller must keep them
     * in step.
     */
    public final ImageView check1;
    public final ImageView check2;
    public final ImageView check3;
    public final ImageView check4;
    public final ImageView check5;
    public final LinearLayout rootLayout;
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    public final MainTitleBar titleBar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    /**
     * Five plain View fields numbered 0 to 4, the same count as the rows. Only View methods apply
     * to them without a cast.
     */
    public final View vLine0;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;
    public final View vLine4;

    /**
     * The views follow the listed order after the three ViewDataBinding arguments. With five
     * same-typed views in each numbered set, a swap compiles but affects the wrong row.
     */
    public TimelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView check1,
            ImageView check2,
            ImageView check3,
            ImageView check4,
            ImageView check5,
            LinearLayout rootLayout,
            RelativeLayout row1,
            RelativeLayout row2,
            RelativeLayout row3,
            RelativeLayout row4,
            RelativeLayout row5,
            MainTitleBar titleBar,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            View vLine0,
            View vLine1,
            View vLine2,
            View vLine3,
            View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.rootLayout = rootLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.titleBar = titleBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }
}
