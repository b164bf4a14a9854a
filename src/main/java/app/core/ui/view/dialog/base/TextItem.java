/*
 * Turns the same widget_dialog layout into a one-field input dialog. After LayoutDialog.show
 * inflates the layout and calls initViews, the title and input are made visible. Those two views
 * and both buttons then go to four abstract hooks, where a subclass sets text, hints and click
 * listeners.
 */
package app.core.ui.view.dialog.base;

import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

/**
 * A dialog with a title, one text input and a negative and a positive button.
 */
public abstract class TextItem extends LayoutDialog {

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView titleView = findView(R.id.tv_title);
        TextView inputView = findView(R.id.et_input);
        // The hooks run after this, so a hook can still change visibility.
        titleView.setVisibility(View.VISIBLE);
        inputView.setVisibility(View.VISIBLE);
        bindTitle(titleView);
        bindInputView(inputView);
        bindNegativeButton(findView(R.id.tv_negativeBtn));
        bindPositiveButton(findView(R.id.tv_positiveBtn));
    }

    public abstract void bindTitle(TextView titleView);

    public abstract void bindInputView(TextView inputView);

    public abstract void bindNegativeButton(TextView negativeButton);

    public abstract void bindPositiveButton(TextView positiveButton);
}
