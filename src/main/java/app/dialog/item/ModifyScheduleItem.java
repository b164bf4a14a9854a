/*
 * Confirmation item for changing a schedule entry, with a checkbox that applies the change to all
 * future events as well. The checkbox state is copied into the checked field as it changes, and
 * confirm hands that flag to ModifyScheduleListener, while cancel only closes.
 */
package app.dialog.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.events.CompoundCheckListener;
import app.core.ui.view.dialog.base.CheckItem;

public class ModifyScheduleItem extends CheckItem {

    public final ModifyScheduleListener listener;
    /**
     * Read by bindCheckBox to set the box's initial state, so a caller can preselect it by setting
     * this before the views are bound.
     */
    public boolean checked = false;

    public ModifyScheduleItem(ModifyScheduleListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindCheckBox(CheckBox checkBox) {
        checkBox.setText("修改将来的所有事件");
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
            // A null listener makes confirm a no-op that leaves the dialog open; otherwise the
            // listener decides whether to close it.
            if (listener != null) {
                listener.onConfirm(v, this, checked);
            }
        });
    }

    @Override
    public void bindMessage(TextView messageView) {
        messageView.setText("确定修改此日程安排吗？");
    }

    public interface ModifyScheduleListener {
        void onConfirm(View confirmButton, ModifyScheduleItem dialog, boolean isCheck);
    }
}
