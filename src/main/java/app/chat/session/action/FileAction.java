/*
 * Session action that picks a file and uploads it to the current chat, as a group upload when the
 * host is a GroupSessionActivity. Request code 2020 ties the pick started in execute to its
 * result.
 */
package app.chat.session.action;

import android.content.Intent;

import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.scyc.vchat.R;

import app.ui.picker.FilePicker;
import im.session.base.FragmentPlugin;

public class FileAction extends FragmentPlugin
{
    public FileAction()
    {
        super(R.drawable.ic_file_session, R.string.file);
    }

    @Override
    public void execute()
    {
        FilePicker.pickFile(host, REQUEST_CODE_FILE);
    }

    static final int REQUEST_CODE_FILE = 2020;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results carrying any other request code fall to default and are ignored.
        switch (requestCode)
        {
            case REQUEST_CODE_FILE:
                // When no path comes back, nothing is uploaded.
                String filePath = FilePicker.getPickedFilePath(requestCode, resultCode, data);
                if (filePath != null)
                {
                    boolean isGroup = getActivity() instanceof GroupSessionActivity;
                    getPresenter().uploadFile(
                            host.getChatLinkId(),
                            filePath,
                            isGroup,
                            false
                    );
                }
                break;
            default:
                break;
        }
    }
}
