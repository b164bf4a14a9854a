package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the time tabs. Tabs 0 to 2 each have a container and a text, while tab 3 has only a
 * text.
 */
public abstract class TimeTabsBaseBinding extends ViewDataBinding {

    // tab 0
    public final RelativeLayout rlTab0;
    public final TextView tvTab0;

    // tab 1
    public final RelativeLayout rlTab1;
    public final TextView tvTab1;

    // tab 2
    public final RelativeLayout rlTab2;
    public final TextView tvTab2;

    // tab 3
    public final TextView tvTab3;

    /**
     * Parameters are the containers first, then the texts. A subclass must pass them in this
     * order.
     */
    public TimeTabsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RelativeLayout rlTab0
            , RelativeLayout rlTab1, RelativeLayout rlTab2, TextView tvTab0, TextView tvTab1
            , TextView tvTab2, TextView tvTab3) {
        super(bindingComponent, root, localFieldCount);
        this.rlTab0 = rlTab0;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
    }
}
