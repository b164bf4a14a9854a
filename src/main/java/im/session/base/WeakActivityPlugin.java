/*
 * Base for session actions tied to a P2P session activity, held only weakly so the plugin does not
 * keep that activity alive.
 */
package im.session.base;

import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;

import app.chat.session.action.SessionAction;
import lib.base.toast.ToastUtils;

import java.lang.ref.WeakReference;

public abstract class WeakActivityPlugin extends SessionAction {
    public transient WeakReference<P2PSessionActivity> activityRef;

    public WeakActivityPlugin(int iconResId, int titleResId) {
        super(iconResId, titleResId);
    }

    public void bindActivity(P2PSessionActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void logMessage(String message){
        if (activityRef == null){
            return;
        }
        P2PSessionActivity activity = activityRef.get();
        if (activity != null){
            ToastUtils.show(message);
        }
    }

    /**
     * Returns 0 when the plugin was never bound, the activity is gone, or its id is not an
     * integer, because the null dereference or parse error is caught. For example, "42" gives 42
     * and "abc" gives 0.
     */
    public int getSessionId(){
        try {
            P2PSessionActivity activity = activityRef.get();
            return Integer.parseInt(activity.getSessionId());
        }catch (Exception e){
            return 0;
        }
    }
}
