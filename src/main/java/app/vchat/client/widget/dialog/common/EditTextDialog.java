package app.vchat.client.widget.dialog.common;

import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

/**
 * An editable text (starting with the given one) and a cancel and a confirm button; confirm hands
 * the current text to the callback.
 */
public class EditTextDialog extends LayoutDialog {

    /**
     * This is the starting text only. It is not updated while the user edits.
     */
    public final String text;
    public final ConfirmDialogCallback callback;

    public EditTextDialog(String text, ConfirmDialogCallback callback) {
        this.text = text;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView inputView = findView(R.id.et_input);
        inputView.setVisibility(View.VISIBLE);
        inputView.setText(text);
        // Neither button closes the dialog here. The callback gets the dialog so it can do that
        // itself.
        findView(R.id.tv_negativeBtn).setOnClickListener(v -> callback.onCancel(v, this));
        // The text is read at click time, so the callback gets the user's edits rather than the
        // starting text.
        findView(R.id.tv_positiveBtn).setOnClickListener(v -> callback.onConfirm(v, inputView.getText().toString(), this));
    }

    public interface ConfirmDialogCallback {
        void onConfirm(View v, String inputText, EditTextDialog dialog);

        void onCancel(View v, EditTextDialog dialog);
    }
}
