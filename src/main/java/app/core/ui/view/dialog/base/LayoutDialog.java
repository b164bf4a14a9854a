package app.core.ui.view.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog built from a layout: show() inflates getLayoutId(), then initViews() finds and binds
 * its views through findView().
 */
public abstract class LayoutDialog {

    private Dialog dialog;

    public abstract int getLayoutId();

    public void initViews() {
    }

    /**
     * Only valid after show() has created the dialog. Before that, dialog is null.
     */
    public <T extends View> T findView(int id) {
        return dialog.findViewById(id);
    }

    public void show(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutId());
        // Runs after setContentView so findView reaches the layout's views, and before show so
        // they are bound when first drawn.
        initViews();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void close() {
        dismiss();
    }
}
