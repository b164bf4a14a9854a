/*
 * Immutable bundle that a chat session screen passes around: host activity, session info, root
 * view, action plugins and session id.
 */
package im.session.context;

import android.view.View;

import app.chat.session.action.SessionAction;
import app.chat.msglist.callback.SessionInfo;
import app.tio.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SessionContext {
    public final BaseActivity activity;     // activity
    public final SessionInfo sessionInfo;   // 会话信息
    public final View rootView;             // 根布局
    public final List<SessionAction> plugins;    // 动作面板
    public final String sessionId;          // 聊天窗口id

    public SessionContext(BaseActivity activity, SessionInfo sessionInfo, View rootView, List<SessionAction> plugins, String sessionId) {
        this.activity = activity;
        this.sessionInfo = sessionInfo;
        this.rootView = rootView;
        // A null list becomes an empty one, so plugins is never null and can be iterated directly.
        this.plugins = plugins == null ? new ArrayList<>() : plugins;
        this.sessionId = sessionId;
    }
}
