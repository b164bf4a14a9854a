package app.calendar.popup;

import android.view.View;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.DelGroupReq;
import com.nortanex.httpclient.model.request.ExitGroupReq;
import com.nortanex.httpclient.model.response.MailListResp;
import com.seltaro.vchat.feature.group.transfergroup.TransferGroupActivity;

import app.dialog.main.GroupOperDialog;
import app.http.callback.TioCallback;
import app.prefs.UserPrefs;
import lib.base.toast.ToastUtils;

/**
 * A long press on a group row: the group operations sheet, with the owner's rows for the owner;
 * transfer opens the transfer-owner screen, exit and dissolve are sent (the group operation the
 * server then pushes over IM reloads the list).
 */
public class GroupMemberLongPressHandler {
    public final View view;

    public GroupMemberLongPressHandler(View view) {
        this.view = view;
    }

    public boolean show(MailListResp.Group group) {
        new GroupOperDialog(view.getContext()) {
            @Override
            public void onOptionSelected(GroupOperDialog dialog, View v) {
                if (v == transferView) {
                    // Transfer only opens the screen; no request is sent from here.
                    TransferGroupActivity.start(getContext(), group.groupid);
                } else if (v == exitGroupView || v == dissolveView) {
                    // Exit and dissolve share one callback; only the request type differs.
                    BaseReq<String> req = v == exitGroupView ? new ExitGroupReq(group.groupid) : new DelGroupReq(group.groupid);
                    req.enqueue(new TioCallback<String>() {
                        @Override
                        public void onTioSuccess(String data) {
                        }

                        @Override
                        public void onTioError(String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }
                // Every option closes the sheet, including rows with no action here.
                dismiss();
            }
        }.showForRole(String.valueOf(group.uid).equals(UserPrefs.getUserId()));
        // True marks the long press as consumed.
        return true;
    }
}
