package com.seltaro.vchat.feature.session.p2p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.nortanex.httpclient.model.response.ActChatResp;

import app.chat.plugins.PluginList;
import app.chat.session.SessionActivity;
import app.chat.session.action.SessionAction;
import app.chat.session.p2p.P2PChatFragment;
import app.http.callback.TioCallback;
import im.session.context.SessionType;
import lib.base.toast.ToastUtils;

import java.util.ArrayList;

/**
 * The chat with one user. Started with the user's uid, and also with the chat link id when the
 * caller has it (the chat list); without it the link is asked for first (ActChatReq).
 */
public class P2PSessionActivity extends SessionActivity {
    public final ArrayList<SessionAction> actions = PluginList.getDefaultPlugins();

    public static void start(Activity activity, String uid) {
        start(activity, uid, null);
    }

    public static void start(Activity activity, String uid, String chatLinkId) {
        Intent intent = new Intent(activity, P2PSessionActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("chatLinkId", chatLinkId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatLinkId = getIntent().getStringExtra("chatLinkId");
        if (chatLinkId != null) {
            showFragment(P2PChatFragment.newInstance(chatLinkId));
            return;
        }
        new ActChatReq(getSessionId(), 1).setCancelTag(this).enqueue(new TioCallback<ActChatResp>() {
            @Override
            public void onTioSuccess(ActChatResp resp) {
                if (!isFinishing()) {
                    showFragment(P2PChatFragment.newInstance(resp.chatlinkid));
                }
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
                finish();
            }
        });
    }

    /** the peer's uid */
    public String getSessionId() {
        return getIntent().getStringExtra("uid");
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.P2P;
    }

    @Override
    public Class<? extends Activity> getBackActivityClass() {
        return null;
    }

    @Override
    public ArrayList<SessionAction> getSessionActions() {
        return actions;
    }
}
