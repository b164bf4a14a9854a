/*
 * Generic text prompt. The constructor stores a title and a hint, the bind hooks apply them and
 * keep the input view, and the buttons forward to a TextInputListener. The positive click reads
 * inputView's text when it happens, so bindInputView must have run first. The negative click
 * closes the dialog unless the listener overrides onClickNegative.
 */
package app.dialog.item;

import android.view.View;
import android.widget.TextView;

import app.core.ui.view.dialog.base.TextItem;

/**
 * 文本输入项：见{@link TextItem}
 */
public class TextInputItem extends TextItem {

    public String text;
    public String hint;
    public TextView inputView;
    public TextInputListener listener;

    /**
     * 构造
     *
     * @param listener 确认和取消按钮的事件监听
     * @param text     标题文本
     * @param hint     输入框hint文本
     */
    public TextInputItem(TextInputListener listener, String text, String hint) {
        this.listener = listener;
        this.text = text;
        this.hint = hint;
    }

    @Override
    public void bindInputView(TextView inputView) {
        this.inputView = inputView;
        inputView.setHint(hint);
        // Unlike the folder-name item, this sets no length filter or input type, so the box keeps
        // whatever the layout defines.
        inputView.setMinLines(1);
    }

    @Override
    public void bindNegativeButton(TextView negativeButton) {
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickNegative(v, TextInputItem.this);
            }
        });
    }

    @Override
    public void bindPositiveButton(TextView positiveButton) {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed unchanged, even if empty, and the dialog stays open unless
                // the listener closes it.
                listener.onClickPositive(v, inputView.getText().toString(), TextInputItem.this);
            }
        });
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(text);
    }

    public static abstract class TextInputListener {
        /**
         * 点击确认后回调
         *
         * @param positiveButton 确认按钮
         * @param text           输入的文本
         */
        public abstract void onClickPositive(View positiveButton, String text, TextInputItem dialog);

        /**
         * 取消输入
         *
         * @param cancelButton 取消
         */
        public void onClickNegative(View cancelButton, TextInputItem dialog) {
            dialog.close();
        }
    }
}
