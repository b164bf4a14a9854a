/*
 * Base for session actions that need the hosting activity and session identity.
 * SessionDispatcher.attachSession fills the three fields below and forwards activity results to
 * onActivityResult.
 */
package im.session.base;

import android.app.Activity;
import android.content.Intent;

import app.chat.session.action.SessionAction;
import im.session.context.SessionType;

public abstract class ActivityPlugin extends SessionAction {

    /**
     * Transient, so these references are skipped if the plugin is serialized.
     */
    public transient Activity activity;

    public transient SessionType sessionType;

    public transient String sessionId;

    protected ActivityPlugin() {
        super(0, 0);
    }

    /**
     * Activity 回调接口.
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 传回来的数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
