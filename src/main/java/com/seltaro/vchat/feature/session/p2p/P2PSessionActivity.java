/*
 * Opens a one-to-one chat from the peer's uid in the intent. onCreate asks the base to show the
 * chat with mode 1, and newChatFragment builds the one-to-one chat fragment for a given chat link
 * id.
 */
package com.seltaro.vchat.feature.session.p2p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.chat.session.SessionActivity;
import app.chat.session.SessionFragment;
import app.chat.session.action.SessionAction;
import app.chat.session.menu.ChatMenuList;
import app.chat.session.p2p.P2PChatFragment;
import im.session.context.SessionType;

import java.util.ArrayList;

/**
 * The chat with one user, started with the user's uid; its chat link is asked for first
 * (ActChatReq). Its "+" panel has the calls too.
 */
public class P2PSessionActivity extends SessionActivity {
    /**
     * Created once per activity and returned as is by getSessionActions.
     */
    public final ArrayList<SessionAction> actions = ChatMenuList.createDefaultItems();

    public static void start(Activity activity, String uid) {
        Intent intent = new Intent(activity, P2PSessionActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The uid given to start is passed on as the session id; 1 is the mode used here, where
        // the group screen passes 2.
        showChat(getSessionId(), 1);
    }

    @Override
    public SessionFragment newChatFragment(String chatLinkId) {
        return P2PChatFragment.newInstance(chatLinkId);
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
