/*
 * Opens a group chat from the group id in the intent. onCreate makes the title bar open group info
 * and asks the base to show the chat with mode 2, and newChatFragment builds the group chat
 * fragment for a given chat link id.
 */
package com.seltaro.vchat.feature.session.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltaro.vchat.feature.group.info.GroupInfoActivity;

import app.chat.plugins.PluginList;
import app.chat.session.SessionActivity;
import app.chat.session.SessionFragment;
import app.chat.session.action.SessionAction;
import app.chat.group.GroupChatFragment;
import im.session.context.SessionType;

import java.util.ArrayList;

/**
 * The chat of a group, started with the group id; its chat link is asked for first (ActChatReq).
 */
public class GroupSessionActivity extends SessionActivity {
    /**
     * Built once per activity from the default plugin list and returned unchanged by
     * getSessionActions.
     */
    public final ArrayList<SessionAction> actions = PluginList.getDefaultPlugins();

    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, GroupSessionActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setOnClickListener(v -> GroupInfoActivity.start(this, getGroupId()));
        // 2 is the mode this screen passes; P2PSessionActivity passes 1.
        showChat(getGroupId(), 2);
    }

    @Override
    public SessionFragment newChatFragment(String chatLinkId) {
        return GroupChatFragment.newInstance(chatLinkId, getGroupId());
    }

    public String getGroupId() {
        // Read from the intent on every call, so it is null if the activity was started without
        // this extra.
        return getIntent().getStringExtra("groupId");
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.GROUP;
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
