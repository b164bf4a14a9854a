/*
 * Dialog that asks for a new file's name and type. The input box is prefilled with a timestamped
 * default name, and each change of the selected radio button rewrites that default from the
 * button's label. Confirm passes the name and the checked label to a WordFileListener. It depends
 * on ChoiceDialogBase's bind order, which sets nameView before the radio listener can use it.
 * Cancelling closes the dialog unless the listener overrides onCancel.
 */
package app.dialog.choice;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Date;

public class WordFileDialog extends ChoiceDialogBase {
    public final WordFileListener listener;

    public WordFileDialog(WordFileListener listener) {
        this.listener = listener;
    }

    public TextView nameView;
    public RadioGroup typeGroup;

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("文件名称");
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
        // The default name uses the current epoch milliseconds, so a clock value of 5000 gives
        // "新建Word文档(5000)"; two opens get distinct names as long as the clock has moved.
        inputView.setText("新建Word文档(" + new Date().getTime() + ")");
    }

    @Override
    public void bindNegativeButton(TextView negativeButton) {
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v, WordFileDialog.this);
            }
        });
    }

    @Override
    public void bindPositiveButton(TextView positiveButton) {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout checks Word文档 at the start, so one type is always checked.
                String ftype = "";
                // Takes the label of the first checked child in child order. Every child must be a
                // RadioButton or the cast throws ClassCastException, and if no child is checked,
                // ftype stays the empty string.
                for (int i = 0, count = typeGroup.getChildCount(); i < count; i++) {
                    RadioButton btn = (RadioButton) typeGroup.getChildAt(i);
                    if (btn.isChecked()) {
                        ftype = btn.getText().toString();
                        break;
                    }
                }
                listener.onConfirm(v, nameView.getText().toString(), WordFileDialog.this, ftype);
            }
        });
    }

    @Override
    public void bindRadioGroup(RadioGroup typeGroup) {
        this.typeGroup = typeGroup;
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This overwrites whatever the user typed: picking a button labelled X sets the
                // name to "新建X(" plus the current milliseconds plus ")".
                String type = ((RadioButton) findView(checkedId)).getText().toString();
                nameView.setText("新建" + type + "(" + new Date().getTime() + ")");
            }
        });
    }

    public static abstract class WordFileListener {
        /**
         * 文件名称输入完毕后回调
         *
         * @param createButton 新建view
         * @param name         文件名称
         */
        public abstract void onConfirm(View createButton, String name, WordFileDialog dialog, String ftype);

        /**
         * 取消输入
         *
         * @param cancelButton 取消
         */
        public void onCancel(View cancelButton, WordFileDialog dialog) {
            dialog.close();
        }
    }
}
