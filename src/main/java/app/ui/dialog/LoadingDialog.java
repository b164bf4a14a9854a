package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * One app-wide progress dialog with a message; a new show() replaces the one still showing.
 */
public final class LoadingDialog {

    /**
     * At most one dialog at a time. It keeps its activity reachable until dismiss clears it.
     */
    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void show(Activity activity, String message) {
        // The previous dialog is closed first, so only one ever shows.
        dismiss();
        // A finishing activity cannot show a new window, and dialog stays null.
        if (activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        // dismiss reads the owner activity to skip dialogs whose activity is closing.
        dialog.setOwnerActivity(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.widget_loading_dialog);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            // The activity may be gone by the time a request ends.
            if (dialog.isShowing() && !dialog.getOwnerActivity().isFinishing()) {
                dialog.dismiss();
            }
            // Cleared even when it was not dismissed, so the next show starts fresh.
            dialog = null;
        }
    }
}
