/*
 * Fans host lifecycle events out to a session's action plugins, visiting the list in order and
 * doing nothing when it is null. Activity results reach ActivityPlugin and FragmentPlugin, while
 * permission results and destroy reach only FragmentPlugin. attachSession wires each plugin kind
 * to the fragment or its activity, and WeakActivityPlugin receives nothing but that binding.
 */
package im.session.dispatch;

import android.content.Intent;

import com.seltaro.vchat.feature.session.p2p.P2PSessionActivity;

import app.chat.session.SessionActivity;
import app.chat.session.SessionFragment;
import app.chat.session.action.SessionAction;
import im.session.base.ActivityPlugin;
import im.session.base.FragmentPlugin;
import im.session.base.WeakActivityPlugin;

import java.util.List;

public class SessionDispatcher {

    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data, List<SessionAction> actionList) {
        if (actionList == null) return;
        for (SessionAction action : actionList) {
            if (action instanceof ActivityPlugin) // 对非 fragment 的 activity result 进行分发
            {
                ((ActivityPlugin) action).onActivityResult(requestCode, resultCode, data);
            } else if (action instanceof FragmentPlugin) // 对 FragmentPlugin 收到的 activity result 进行分发
            {
                ((FragmentPlugin) action).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Each FragmentPlugin forwards to its own permissionListener, so a plugin without one ignores
     * the result.
     */
    public static void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, List<SessionAction> actionList) {
        if (actionList == null) return;
        for (int i = 0; i < actionList.size(); i++) {
            SessionAction action = actionList.get(i);
            if (!(action instanceof FragmentPlugin)) continue;
            FragmentPlugin plugin = (FragmentPlugin) action;
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only FragmentPlugin state is released here; references held by ActivityPlugin and
     * WeakActivityPlugin are left as they are.
     */
    public static void dispatchDestroy(List<SessionAction> actionList) {
        if (actionList == null) return;
        for (int i = 0; i < actionList.size(); i++) {
            SessionAction action = actionList.get(i);
            if (!(action instanceof FragmentPlugin)) continue;
            FragmentPlugin plugin = (FragmentPlugin) action;
            plugin.onDestroy();
        }
    }

    /**
     * 设置 SessionFragment
     */
    public static void attachSession(List<SessionAction> actionList, SessionFragment fragment, String sessionId) {
        if (actionList == null) return;
        // The three plugin bases each extend SessionAction directly, so at most one branch
        // matches; other actions are skipped.
        for (int i = 0; i < actionList.size(); i++) {
            SessionAction action = actionList.get(i);
            if (action instanceof FragmentPlugin) {
                FragmentPlugin plugin = (FragmentPlugin) action;
                plugin.host = fragment;
            } else if (action instanceof ActivityPlugin) {
                ActivityPlugin plugin = (ActivityPlugin) action;
                // fragment and its session activity must be non-null whenever the list holds an
                // ActivityPlugin.
                SessionActivity sessionActivity = fragment.getSessionActivity();
                plugin.activity = sessionActivity;
                plugin.sessionType = sessionActivity.getSessionType();
                plugin.sessionId = sessionId;
            } else if (action instanceof WeakActivityPlugin) {
                WeakActivityPlugin plugin = (WeakActivityPlugin) action;
                // Only a P2P session activity is bound. Otherwise the plugin keeps its previous
                // reference, and getSessionId returns 0 if it was never bound.
                if (fragment.getActivity() instanceof P2PSessionActivity) {
                    plugin.bindActivity((P2PSessionActivity) fragment.getActivity());
                }
            }
        }
    }


}
