/*
 * Wraps Dialog with a window that has no title, and adds setters that change that window's
 * animation, width and gravity; each setter works on getWindow() directly.
 */
package app.dialog.main;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A Dialog with setters for its window: animation, full width and gravity.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // This is done in the constructor because a window feature must be requested before any
        // content is set on the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setWindowAnim(int styleRes) {
        getWindow().setWindowAnimations(styleRes);
    }

    public void setFullWidth() {
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges instead of
        // stopping at the window's default inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
