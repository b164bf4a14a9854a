/*
 * Clicking apply opens an InputDialog for a remark. Confirming sends the remark through the model,
 * and cancelling closes the dialog. Every path ends with onFinish on the caller's ApplyCallback,
 * so callers can reset their UI in one place.
 */
package app.friend.apply;

import android.text.TextUtils;
import android.view.View;

import com.nortanex.httpclient.model.response.DealApplyResp;

import lib.base.mvp.BaseModel;
import app.im.core.ui.widget.dialog.InputDialog;

public class ApplyPresenterImpl extends ApplyPresenter {
    public ApplyPresenterImpl(ApplyView view) {
        super(new ApplyModelImpl(), view);
    }

    public void onApplyClick(final String applyId, final String title, final ApplyCallback callback) {
        showRemarkDialog(applyId, title, callback);
    }

    public final void showRemarkDialog(final String applyId, String title, final ApplyCallback callback) {
        InputDialog remarkDialog = new InputDialog(title, new InputDialog.OnInputListener() {
            @Override
            public void onConfirm(View view, String msg, InputDialog dialog) {
                // Empty input is sent as a null remark rather than an empty string.
                String remark = TextUtils.isEmpty(msg) ? null : msg;
                applyFriend(applyId, remark, callback, dialog);
            }

            @Override
            public void onCancel(View view, InputDialog dialog) {
                dialog.dismiss();
                // Cancelling reports onStart then onFinish, with no success or failure in between.
                callback.onStart();
                callback.onFinish();
            }
        });
        // The dialog is shown with the view's Context, so the view must still be attached here.
        remarkDialog.show(getView().getContext());
    }

    public final void applyFriend(String applyId, String remark, final ApplyCallback callback, final InputDialog dialog) {
        getModel().dealApply(applyId, remark, new BaseModel.Callback<DealApplyResp>() {
            @Override
            public void onSuccess(DealApplyResp resp) {
                // The dialog is closed only on success; on failure it is left open, and onFail
                // then onFinish run.
                dialog.dismiss();
                callback.onSuccess(resp);
                callback.onFinish();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                callback.onFail(errMsg);
                callback.onFinish();
            }
        });
    }
}
