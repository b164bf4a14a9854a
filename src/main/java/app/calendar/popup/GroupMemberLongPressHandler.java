package app.calendar.popup;

import android.view.View;

import com.nortanex.httpclient.model.response.MailListResp;

import app.dialog.main.GroupOperDialog;
import app.prefs.UserPrefs;

/**
 * A long press on a group row: the group operations sheet, with the owner's rows for the owner.
 */
public class GroupMemberLongPressHandler {
    public final View view;

    public GroupMemberLongPressHandler(View view) {
        this.view = view;
    }

    public boolean show(MailListResp.Group group) {
        new GroupOperDialog(view.getContext()).showForRole(String.valueOf(group.uid).equals(UserPrefs.getUserId()));
        return true;
    }
}
