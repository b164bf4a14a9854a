/*
 * Bottom sheet of group actions. The exit row is always shown, while dissolve, transfer and their
 * two dividers appear only when showForRole is given true. show() is overridden to do nothing, so
 * showForRole is the way to display the sheet. Each click on a listed row is routed to
 * onOptionSelected, which is empty here and is meant to be overridden.
 */
package app.dialog.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.scyc.vchat.R;

public class GroupOperDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
    public View exitGroupView;
    public View firstDividerView;
    public View dissolveView;
    public View secondDividerView;
    public View transferView;
    public View cancelView;

    public GroupOperDialog(Context context) {
        super(context);
        setWindowAnim(R.style.tio_bottom_dialog_anim);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);

        View v = LayoutInflater.from(context).inflate(R.layout.tio_bottom_dialog_group_oper, null);
        setContentView(v);
        initViews();
    }

    public final void setOwnerControlsVisible(boolean isOwner) {
        firstDividerView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        dissolveView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        secondDividerView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        transferView.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    @Deprecated
    @Override
    public void show() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void initViews() {
        exitGroupView = findViewById(R.id.tv_exitGroup);
        firstDividerView = findViewById(R.id.v_line01);
        dissolveView = findViewById(R.id.tv_dissolveGroup);
        secondDividerView = findViewById(R.id.v_line02);
        transferView = findViewById(R.id.tv_transferGroup);
        cancelView = findViewById(R.id.tv_cancel);

        exitGroupView.setOnClickListener(this);
        dissolveView.setOnClickListener(this);
        transferView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    public void showForRole(boolean isOwner) {
        setOwnerControlsVisible(isOwner);
        super.show();
    }

    /**
     * Registered in the constructor but empty, so cancelling by back press or outside tap has no
     * further effect.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        // The cancel row cancels the dialog and still falls through to onOptionSelected, so
        // overrides receive cancel clicks too and should compare v with the row fields.
        if (v == cancelView) cancel();
        // subclasses handle the clicked option
        onOptionSelected(this, v);
    }

    public void onOptionSelected(GroupOperDialog dialog, View v) {

    }
}
