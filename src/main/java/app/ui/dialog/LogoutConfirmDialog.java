package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

/**
 * Asks to confirm leaving the account; both buttons go to the callback, which closes the dialog.
 */
public class LogoutConfirmDialog extends LayoutDialog {

    public final Callback callback;

    public LogoutConfirmDialog(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        // The shared widget_dialog layout. Only the message is made visible, and its text is
        // fixed.
        TextView messageView = findView(R.id.tv_message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.widget_logout_confirm);
        // Neither button closes the dialog itself. The callback must dismiss it, on cancel too.
        findView(R.id.tv_negativeBtn).setOnClickListener(v -> callback.onCancel(v, this));
        findView(R.id.tv_positiveBtn).setOnClickListener(v -> callback.onConfirm(v, this));
    }

    public interface Callback {
        void onConfirm(View view, LogoutConfirmDialog dialog);

        void onCancel(View view, LogoutConfirmDialog dialog);
    }
}
