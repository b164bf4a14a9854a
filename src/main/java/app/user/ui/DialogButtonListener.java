/*
 * Dismisses the edit-text dialog whether the user confirms or cancels.
 */
package app.user.ui;

import android.view.View;

import app.vchat.client.widget.dialog.common.EditTextDialog;

public class DialogButtonListener implements EditTextDialog.ConfirmDialogCallback {

    public DialogButtonListener(UserCenterFragment userCenterFragment) {
    }


    @Override
    public void onConfirm(View v, String inputText, EditTextDialog dialog) {
        // The dialog closes on confirm whatever text was entered.
        dialog.dismiss();
    }

    @Override
    public void onCancel(View v, EditTextDialog dialog) {
        dialog.dismiss();
    }
}
