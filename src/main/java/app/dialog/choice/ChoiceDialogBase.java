/*
 * Template for a dialog built from the radio_button_dialog layout. After LayoutDialog's own
 * initViews, it looks up the title, input box, two buttons and radio group, and hands each view to
 * an abstract bind method, so subclasses put all their behaviour in those five hooks.
 */
package app.dialog.choice;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

public abstract class ChoiceDialogBase extends LayoutDialog {

    @Override
    public int getLayoutId() {
        return R.layout.radio_button_dialog;
    }

    @Override
    public void initViews() {
        super.initViews();

        TextView titleView = findView(R.id.tv_title);
        TextView inputView = findView(R.id.et_input);
        TextView negativeButton = findView(R.id.tv_negativeBtn);
        TextView positiveButton = findView(R.id.tv_positiveBtn);
        RadioGroup typeGroup = findView(R.id.radioGroup1);

        // The bind calls run in this fixed order, so the input view is already bound when
        // bindRadioGroup runs; WordFileDialog relies on this when its radio listener writes to
        // nameView.
        bindTitle(titleView);
        bindInputView(inputView);
        bindNegativeButton(negativeButton);
        bindPositiveButton(positiveButton);
        bindRadioGroup(typeGroup);
    }

    public abstract void bindTitle(TextView titleView);

    public abstract void bindInputView(TextView inputView);

    public abstract void bindNegativeButton(TextView negativeButton);

    public abstract void bindPositiveButton(TextView positiveButton);

    public abstract void bindRadioGroup(RadioGroup typeGroup);
}
