/*
 * Session action that starts a video call to the session's user through CallActivity, using call
 * type 2.
 */
package app.chat.session.action;

import com.seltaro.vchat.feature.webrtc.CallActivity;
import com.scyc.vchat.R;

import app.base.AppContext;
import app.call.CallInfo;
import im.session.base.WeakActivityPlugin;

public class VideoCallAction extends WeakActivityPlugin
{
    public VideoCallAction()
    {
        super(R.drawable.ic_video_call_session,R.string.video_call);
    }

    @Override
    public void execute()
    {
        int uid= getSessionId();
        // A uid of 0 means none was available, so the call is skipped and a message logged
        // instead.
        if (uid==0)
        {
            logMessage("uid获取失败");
            return;
        }
        // call type 2: video
        CallInfo callInfo = new CallInfo(uid, 2);
        CallActivity.start(AppContext.get(), callInfo);
    }
}
