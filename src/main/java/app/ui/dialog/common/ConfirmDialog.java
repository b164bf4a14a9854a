package app.ui.dialog.common;

import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;

import app.core.ui.view.dialog.base.LayoutDialog;

/**
 * A message with a negative and a positive button; both clicks go to the builder's listener,
 * which decides when the dialog closes.
 */
public class ConfirmDialog extends LayoutDialog {

    public final Builder builder;

    /**
     * Private, so a dialog is made only through Builder.build.
     */
    private ConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_dialog;
    }

    @Override
    public void initViews() {
        TextView messageView = findView(R.id.tv_message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(builder.message);
        TextView negativeButton = findView(R.id.tv_negativeBtn);
        TextView positiveButton = findView(R.id.tv_positiveBtn);
        // Without a text the layout's 取消 / 确定 stay.
        if (builder.negativeText != null) {
            negativeButton.setText(builder.negativeText);
        }
        if (builder.positiveText != null) {
            positiveButton.setText(builder.positiveText);
        }
        // The builder needs a listener. Clicks call it with no null check, so the listener must be
        // set before the dialog is shown.
        negativeButton.setOnClickListener(v -> builder.listener.onClickNegative(v, this));
        positiveButton.setOnClickListener(v -> builder.listener.onClickPositive(v, this));
    }

    public interface Listener {
        void onClickPositive(View view, ConfirmDialog dialog);

        void onClickNegative(View view, ConfirmDialog dialog);
    }

    public static class Builder {
        /**
         * Only message is fixed at construction. The texts and the listener may be set in any
         * order before build.
         */
        public final String message;
        public String positiveText;
        public String negativeText;
        public Listener listener;

        public Builder(String message) {
            this.message = message;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The dialog keeps this builder itself, not a copy. Changes made before initViews still
         * reach the views.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }
}
