package app.im.core.ui.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.dialog.main.BaseDialog;

/**
 * Tells why the app asks for a permission before the system prompt; it cannot be cancelled, and
 * its one button closes it and runs the given action.
 */
public class PermissionTipDialog extends BaseDialog {

    public PermissionTipDialog(Activity activity, Runnable onConfirm) {
        super(activity);
        // Back and outside taps do nothing, so the action runs only through the button.
        setCancelable(false);
        setContentView(R.layout.widget_dialog);
        TextView messageView = findViewById(R.id.tv_message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.widget_permission_tip);
        // With the negative button gone, the dialog offers no way to decline.
        findViewById(R.id.tv_negativeBtn).setVisibility(View.GONE);
        findViewById(R.id.tv_positiveBtn).setOnClickListener(v -> {
            // Dismissed before the action runs, so whatever the action opens is not shown under
            // this dialog.
            dismiss();
            onConfirm.run();
        });
    }
}
