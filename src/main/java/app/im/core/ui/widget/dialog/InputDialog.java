package app.im.core.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

/**
 * A title, a text box and cancel / confirm; both buttons go to the listener, which decides when
 * the dialog closes.
 */
public class InputDialog extends LayoutDialog {
    public final String title;
    public final OnInputListener listener;

    public InputDialog(String title, OnInputListener listener) {
        this.title = title;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView titleView = findView(R.id.tv_title);
        // Title and input are made visible here. The rest of the shared widget_dialog layout stays
        // as the layout has it.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        EditText input = findView(R.id.et_input);
        input.setVisibility(View.VISIBLE);
        findView(R.id.tv_negativeBtn).setOnClickListener(v -> listener.onCancel(v, this));
        // The text is read when confirm is tapped and may be empty. The dialog stays open until
        // the listener dismisses it.
        findView(R.id.tv_positiveBtn).setOnClickListener(v -> listener.onConfirm(v, input.getText().toString(), this));
    }

    public interface OnInputListener {
        void onConfirm(View view, String msg, InputDialog dialog);

        void onCancel(View view, InputDialog dialog);
    }
}
