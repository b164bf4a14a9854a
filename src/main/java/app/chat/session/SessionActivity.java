/*
 * Base screen for a chat session. It inflates the chat layout and title bar, fetches the chat link
 * for a target, then shows the subclass's chat fragment in the fragment container. The current
 * fragment is kept so that back presses reach it first. Activity and permission results are passed
 * to the subclass's session actions through SessionDispatcher.
 */
package app.chat.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.nortanex.httpclient.model.response.ActChatResp;
import com.seltaro.vchat.widget.titlebar.SessionTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;

import app.chat.session.action.SessionAction;
import app.entity.ChatRecord;
import app.store.ChatStore;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;
import im.session.context.SessionType;
import im.session.dispatch.SessionDispatcher;

import java.util.ArrayList;

public abstract class SessionActivity extends BaseActivity
{
    public SessionFragment fragment;
    public SessionTitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_message_activity);
        titleBar = findViewById(R.id.titleBar);
    }

    public <T extends SessionFragment> void showFragment(T fragment)
    {
        // Stored before the transaction so onBackPressed can ask this fragment first.
        this.fragment = fragment;
        // Set before replaceFragment, so the fragment already points at R.id.fragment_container
        // when it is handed over.
        this.fragment.setContainerId(R.id.fragment_container);
        super.replaceFragment(fragment);
    }

    /**
     * Shows the chat of bizId (chatMode 1: a user, 2: a group), titled with its stored name: its
     * chat link is asked for first (ActChatReq, which also has the server mark the chat read), and
     * a refusal closes the screen.
     */
    public void showChat(String bizId, int chatMode)
    {
        // The request is tagged with this activity through setCancelTag.
        new ActChatReq(bizId, chatMode).setCancelTag(this).enqueue(new TioCallback<ActChatResp>()
        {
            @Override
            public void onTioSuccess(ActChatResp resp)
            {
                // The response can arrive after the user has left, and a finishing activity gets
                // no title or fragment.
                if (!isFinishing())
                {
                    ChatRecord chat = ChatStore.findById(resp.chatlinkid);
                    // A chat missing from ChatStore leaves the title null rather than failing.
                    titleBar.setTitle(chat == null ? null : chat.getName());
                    showFragment(newChatFragment(resp.chatlinkid));
                }
            }

            @Override
            public void onTioError(String msg)
            {
                ToastUtils.show(msg);
                // Any error closes the screen, which has nothing to show without a chat link.
                finish();
            }
        });
    }

    /** The chat fragment of this screen for the chat link. */
    public abstract SessionFragment newChatFragment(String chatLinkId);

    public abstract SessionType getSessionType();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the subclass's actions receive it.
        SessionDispatcher.dispatchActivityResult(requestCode, resultCode, data, getSessionActions());
    }

    @Override
    public void onBackPressed()
    {
        // 交给Fragment处理
        if (fragment != null && fragment.handleBackPressed())
        {
            return;
        }

        // Reached only when there is no fragment or it did not consume the press, so the default
        // back handling runs.
        super.onBackPressed();
        Class<? extends Activity> clazz = getBackActivityClass();
        if (clazz != null)
        {
            Intent intent = new Intent();
            intent.setClass(this, clazz);
            // CLEAR_TOP with SINGLE_TOP brings an existing instance of that screen forward,
            // closing screens above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    public SessionTitleBar getTitleBar()
    {
        return titleBar;
    }

    /**
     * Return null to keep plain back behaviour with no follow-up screen.
     */
    abstract public Class<? extends Activity> getBackActivityClass();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SessionDispatcher.dispatchRequestPermissionsResult(requestCode, permissions, grantResults, getSessionActions());
    }

    abstract public ArrayList<SessionAction> getSessionActions();
}
