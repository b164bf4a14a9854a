package app.user.ui;

import android.view.View;

import app.vchat.client.widget.dialog.common.ConfirmDialog2;

/**
 * Both buttons only close the dialog; the fragment passed in is not kept.
 */
public class DialogButtonListener implements ConfirmDialog2.ConfirmDialogCallback {

    public DialogButtonListener(UserCenterFragment userCenterFragment) {
    }


    @Override
    public void onConfirm(View v, String inputText, ConfirmDialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, ConfirmDialog2 dialog) {
        dialog.dismiss();
    }
}
