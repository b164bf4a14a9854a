/*
 * Exposes a single RelativeLayout named container as a public final field, assigned once by the
 * constructor, while the other constructor arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout container;

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
