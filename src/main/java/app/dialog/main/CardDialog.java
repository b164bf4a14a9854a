/*
 * Centered dialog showing a title, a user name and an avatar, with its views exposed as public
 * fields for the caller to fill. It is not cancelable, so back presses and outside taps do
 * nothing. Only the negative button gets a listener here, so the caller must wire the positive
 * button.
 */
package app.dialog.main;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

public class CardDialog extends BaseDialog {
    public TextView titleView;
    public TextView nameView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TioImageView avatarView;

    public CardDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View v = LayoutInflater.from(context).inflate(R.layout.tio_card_dialog_layout, null);
        setContentView(v);
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        nameView = findViewById(R.id.tv_usrName);
        negativeButton = findViewById(R.id.tv_negativeBtn);
        positiveButton = findViewById(R.id.tv_positiveBtn);
        avatarView = findViewById(R.id.hiv_avatar);

        // The negative button is the only built-in way to close the dialog.
        negativeButton.setOnClickListener(v -> dismiss());
    }
}
