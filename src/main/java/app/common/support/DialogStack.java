package app.common.support;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs still open; a dialog leaves it when it is dismissed.
 */
public final class DialogStack {
    private static final List<Dialog> DIALOGS = new ArrayList<>();

    private DialogStack() {
    }

    public static void remove(Dialog dialog) {
        // Removing a dialog that is not in the list leaves the list unchanged.
        DIALOGS.remove(dialog);
    }
}
