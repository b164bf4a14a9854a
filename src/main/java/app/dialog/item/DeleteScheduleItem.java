/*
 * Confirmation item for deleting a schedule entry, with a checkbox that extends the delete to all
 * future events. The box's state is mirrored into the checked field, and confirm passes that value
 * to DeleteScheduleListener, while cancel only closes the dialog.
 */
package app.dialog.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.events.CompoundCheckListener;
import app.core.ui.view.dialog.base.CheckItem;

public class DeleteScheduleItem extends CheckItem {

    public final DeleteScheduleListener listener;
    /**
     * Seeds the checkbox in bindCheckBox, so setting it before binding preselects the box; after
     * that it follows the box's changes.
     */
    public boolean checked = false;

    public DeleteScheduleItem(DeleteScheduleListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindCheckBox(CheckBox checkBox) {
        checkBox.setText("删除将来的所有事件");
        checkBox.setClickable(true);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(new CompoundCheckListener() {
            @Override
            public void onUserChecked(CompoundButton buttonView, boolean isChecked) {
                super.onUserChecked(buttonView, isChecked);
                checked = isChecked;
            }
        });
    }

    @Override
    public void bindCancelButton(TextView cancelButton) {
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> close());
    }

    @Override
    public void bindConfirmButton(TextView confirmButton) {
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(v -> {
            // With no listener the confirm button does nothing and the dialog stays open; closing
            // after a confirm is left to the listener.
            if (listener != null) {
                listener.onConfirm(v, this, checked);
            }
        });
    }

    @Override
    public void bindMessage(TextView messageView) {
        messageView.setText("确定删除此日程安排吗？");
    }

    public interface DeleteScheduleListener {
        void onConfirm(View confirmButton, DeleteScheduleItem dialog, boolean isCheck);
    }
}
