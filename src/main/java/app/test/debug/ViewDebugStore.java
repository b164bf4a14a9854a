package app.test.debug;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Keeps a debug view's saved position, keyed by the view's simple class name and a P or L suffix,
 * so that each branch of ScreenUtils.isPortrait() has its own values.
 */
public class ViewDebugStore {
    public static SPUtils getStore() {
        return SPUtils.getInstance("DebugUtils");
    }

    /**
     * Views of the same class share one saved value.
     */
    public static int getSavedX(View view) {
        if (ScreenUtils.isPortrait()) {
            return getStore().getInt(view.getClass().getSimpleName() + ".xP");
        } else {
            return getStore().getInt(view.getClass().getSimpleName() + ".xL");
        }
    }

    /**
     * defaultY is returned when nothing has been saved under the key.
     */
    public static int getSavedY(View view, int defaultY) {
        if (ScreenUtils.isPortrait()) {
            return getStore().getInt(view.getClass().getSimpleName() + ".yP", defaultY);
        } else {
            return getStore().getInt(view.getClass().getSimpleName() + ".yL", defaultY);
        }
    }

    /**
     * Writes only the key for the branch ScreenUtils.isPortrait() currently selects; the other
     * branch's value is left as it was.
     */
    public static void setSavedX(View view, int x) {
        if (ScreenUtils.isPortrait()) {
            getStore().put(view.getClass().getSimpleName() + ".xP", x);
        } else {
            getStore().put(view.getClass().getSimpleName() + ".xL", x);
        }
    }

    public static void setSavedY(View view, int y) {
        if (ScreenUtils.isPortrait()) {
            getStore().put(view.getClass().getSimpleName() + ".yP", y);
        } else {
            getStore().put(view.getClass().getSimpleName() + ".yL", y);
        }
    }
}
