/*
 * Text-input dialog item that asks for a folder name. bindInputView configures the box and keeps
 * it in nameView, and the two button hooks forward clicks to a FolderNameListener. The confirm
 * click reads nameView when it happens, so the input must be bound before the positive button is
 * pressed. Cancelling closes the dialog unless the listener overrides onCancel.
 */
package app.dialog.choice;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import app.core.ui.view.dialog.base.TextItem;

public class FolderNameItem extends TextItem {

    public final FolderNameListener listener;
    /**
     * Set in bindInputView and null until then.
     */
    public TextView nameView;

    public FolderNameItem(FolderNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindInputView(TextView inputView) {
        this.nameView = inputView;
        // hint
        inputView.setHint("文件夹名称 (必填, 30字内)");
        // 最小行
        inputView.setMinLines(1);
        // 30个字符
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // 输入模式
        inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public void bindNegativeButton(TextView negativeButton) {
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v, FolderNameItem.this);
            }
        });
    }

    @Override
    public void bindPositiveButton(TextView positiveButton) {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text as it stands, which may be empty and is at most 30 characters
                // because of the length filter; the dialog stays open unless onConfirm closes it.
                listener.onConfirm(v, nameView.getText().toString(), FolderNameItem.this);
            }
        });
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("文件夹名称");
    }

    public static abstract class FolderNameListener {
        /**
         * 文件夹名称输入完毕后回调
         *
         * @param createButton 新建view
         * @param name         文件名称
         */
        public abstract void onConfirm(View createButton, String name, FolderNameItem dialog);

        /**
         * 取消输入
         *
         * @param cancelButton 取消
         */
        public void onCancel(View cancelButton, FolderNameItem dialog) {
            // This is the default cancel behaviour; an override that does not call super leaves
            // the dialog open.
            dialog.close();
        }
    }
}
