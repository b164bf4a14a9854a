package lib.http;

import android.widget.PopupWindow;

/**
 * Keeps one menu popup open at a time: registering a popup closes the one still open.
 */
public final class PopupManager {

    private static PopupWindow current;

    private PopupManager() {
    }

    /**
     * current is switched before the old popup is dismissed, so an unregister fired by that
     * dismiss leaves the new one tracked. Registering the same popup again keeps it open.
     */
    public static void register(PopupWindow popup) {
        PopupWindow previous = current;
        current = popup;
        if (previous != null && previous != popup) {
            previous.dismiss();
        }
    }

    /**
     * Clears only when this is still the current popup, so a late unregister from an older one
     * keeps the newer one tracked.
     */
    public static void unregister(PopupWindow popup) {
        if (current == popup) {
            current = null;
        }
    }
}
