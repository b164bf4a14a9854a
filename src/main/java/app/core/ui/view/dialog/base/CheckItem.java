/*
 * Turns the shared widget_dialog layout into a confirm dialog. LayoutDialog.show inflates the
 * layout and then calls initViews. initViews makes the message and check box visible and hands
 * them and both buttons to four abstract hooks, where a subclass sets text, state and click
 * listeners.
 */
package app.core.ui.view.dialog.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * A confirm dialog with a message, one check box and a cancel and a confirm button.
 */
public abstract class CheckItem extends LayoutDialog {

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView messageView = findView(R.id.tv_message);
        CheckBox checkBox = findView(R.id.checkBox);
        // Visibility is set before the hooks run, so a hook can still hide its view again.
        messageView.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.VISIBLE);
        bindMessage(messageView);
        bindCheckBox(checkBox);
        bindCancelButton(findView(R.id.tv_negativeBtn));
        bindConfirmButton(findView(R.id.tv_positiveBtn));
    }

    public abstract void bindMessage(TextView messageView);

    public abstract void bindCheckBox(CheckBox checkBox);

    public abstract void bindCancelButton(TextView cancelButton);

    public abstract void bindConfirmButton(TextView confirmButton);
}
