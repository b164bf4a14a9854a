package app.group.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

/**
 * Asks the new group's name; cancel closes, confirm hands the name to the listener, which closes
 * the dialog when the group is made.
 */
public class GroupCreateDialog extends LayoutDialog {
    public final OnCreateListener listener;

    public GroupCreateDialog(OnCreateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView titleView = findView(R.id.tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("群聊名称");
        EditText input = findView(R.id.et_input);
        input.setVisibility(View.VISIBLE);
        // Cancel only dismisses, and the listener is not told.
        findView(R.id.tv_negativeBtn).setOnClickListener(v -> dismiss());
        // The name is passed exactly as typed: untrimmed and possibly empty. Confirm does not
        // dismiss the dialog; the listener decides when to close it.
        findView(R.id.tv_positiveBtn).setOnClickListener(v -> listener.onCreateClick(v, input.getText().toString(), this));
    }

    public interface OnCreateListener {
        void onCreateClick(View view, String groupName, GroupCreateDialog dialog);
    }
}
