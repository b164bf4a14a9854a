/*
 * Session action that lets the user pick a file and uploads it to the current chat. It passes true
 * as the last upload flag, where FileAction passes false. The pick is started under request code
 * 2021, and its result is matched on that code.
 */
package app.chat.session.action;

import android.content.Intent;

import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.scyc.vchat.R;

import app.ui.picker.FilePicker;
import im.session.base.FragmentPlugin;

public class EditFileAction extends FragmentPlugin
{

    public EditFileAction()
    {
        super(R.drawable.ic_file_session, R.string.edit_file);
    }

    @Override
    public void execute()
    {
        FilePicker.pickFile(host, REQUEST_CODE_EDIT_FILE);
    }

    /**
     * Differs from FileAction's 2020, so each action answers only its own pick.
     */
    static final int REQUEST_CODE_EDIT_FILE = 2021;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case REQUEST_CODE_EDIT_FILE:
                String filePath = FilePicker.getPickedFilePath(requestCode, resultCode, data);
                // When no path comes back, nothing is uploaded.
                if (filePath != null)
                {
                    // Group chats are told apart by the class of the hosting activity.
                    boolean isGroup = getActivity() instanceof GroupSessionActivity;
                    getPresenter().uploadFile(
                            host.getChatLinkId(),
                            filePath,
                            isGroup,
                            true
                    );
                }
                break;
            default:
                break;
        }
    }
}
