package app.test.debug;

import android.view.View;

import g.b.a.b.v;
import g.b.a.b.w;

/**
 * Keeps a debug view's saved position, keyed by the view's simple class name and a P or L suffix,
 * so that each branch of w.c() has its own values.
 */
public class ViewDebugStore {
    public static v getStore() {
        return v.a("DebugUtils");
    }

    /**
     * Views of the same class share one saved value.
     */
    public static int getSavedX(View view) {
        if (w.c()) {
            return getStore().c(view.getClass().getSimpleName() + ".xP");
        } else {
            return getStore().c(view.getClass().getSimpleName() + ".xL");
        }
    }

    /**
     * defaultY is returned when nothing has been saved under the key.
     */
    public static int getSavedY(View view, int defaultY) {
        if (w.c()) {
            return getStore().d(view.getClass().getSimpleName() + ".yP", defaultY);
        } else {
            return getStore().d(view.getClass().getSimpleName() + ".yL", defaultY);
        }
    }

    /**
     * Writes only the key for the branch w.c() currently selects; the other branch's value is left
     * as it was.
     */
    public static void setSavedX(View view, int x) {
        if (w.c()) {
            getStore().h(view.getClass().getSimpleName() + ".xP", x);
        } else {
            getStore().h(view.getClass().getSimpleName() + ".xL", x);
        }
    }

    public static void setSavedY(View view, int y) {
        if (w.c()) {
            getStore().h(view.getClass().getSimpleName() + ".yP", y);
        } else {
            getStore().h(view.getClass().getSimpleName() + ".yL", y);
        }
    }
}
