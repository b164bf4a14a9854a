/*
 * Hosts one chat's message list and input panel inside a SessionActivity, keyed by the chat link
 * id that a subclass supplies. onActivityCreated builds a view presenter plus message and input
 * presenters that share one SessionContext, and attaches the activity's session actions.
 * onDestroyView tears these down in turn. Activity and permission results are forwarded to the
 * same actions. The message methods hand their work to the message presenter or its adapter, and
 * their null checks make calls before onActivityCreated do nothing or return null.
 */
package app.chat.session;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;
import com.scyc.vchat.R;

import lib.base.fragment.BaseFragment;

import im.message.model.Message;
import im.session.context.SessionContext;
import im.session.dispatch.SessionDispatcher;
import app.chat.msglist.callback.SessionInfo;
import im.session.module.InputPresenter;
import im.session.module.MessagePresenter;
import im.session.presenter.DefaultSessionPresenter;
import im.session.presenter.SessionPresenterView;

import java.util.List;
import java.util.Objects;

public abstract class SessionFragment
        extends BaseFragment
        implements
        SessionInfo,
        SessionPresenterView
{
    public MessagePresenter messagePresenter;

    public DefaultSessionPresenter viewPresenter;

    public InputPresenter inputPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in onCreateView because SessionContext takes getView(), which is
        // set only after onCreateView has returned.
        viewPresenter = new DefaultSessionPresenter(this);
        // The host activity's actions are attached to this fragment and its chat link before any
        // presenter is built.
        SessionDispatcher.attachSession(getSessionActivity().getSessionActions(), this, getChatLinkId());
        SessionContext sessionContext = new SessionContext(
                getSessionActivity(),
                this,
                getView(),
                getSessionActivity().getSessionActions(),
                getChatLinkId()
        );
        // Both presenters receive the same context, so they share the activity, fragment, root
        // view, actions and chat link.
        messagePresenter = new MessagePresenter(sessionContext);
        inputPresenter = new InputPresenter(sessionContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater
                .inflate(
                        R.layout.message_fragment,
                        container,
                        false
                );
    }

    public InputPresenter getInputPresenter()
    {
        return inputPresenter;
    }

    @Override
    public void onInputStopped()
    {
        // inputPresenter is created only in onActivityCreated, so before then this guard, like the
        // similar ones below, turns the call into a no-op.
        if (inputPresenter != null)
        {
            inputPresenter.collapseInput(false);
        }
    }

    @Override
    public void hideInputPanel()
    {
        if (inputPresenter != null)
        {
            inputPresenter.collapseInput(false);
        }
    }

    @Override
    public void onMessagesCleared()
    {
        clearMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result, together with the host activity's action list, to the dispatcher.
        SessionDispatcher.dispatchActivityResult(requestCode, resultCode, data, getSessionActivity().getSessionActions());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (inputPresenter != null)
        {
            // Pausing collapses the input with true, while onInputStopped and hideInputPanel pass
            // false.
            inputPresenter.collapseInput(true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Actions are notified first, then the view presenter is detached and the input and
        // message presenters destroyed. These three calls are unguarded, so onActivityCreated must
        // have run.
        SessionDispatcher.dispatchDestroy(getSessionActivity().getSessionActions());
        viewPresenter.detachView();
        inputPresenter.destroy();
        messagePresenter.destroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    )
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SessionDispatcher.dispatchRequestPermissionsResult(requestCode, permissions, grantResults, getSessionActivity().getSessionActions());
    }

    public boolean handleBackPressed()
    {
        if (inputPresenter != null)
        {
           // The value of collapseInput(true) decides whether SessionActivity.onBackPressed stops
           // here. With no input presenter, the press falls through to the activity.
           return inputPresenter.collapseInput(true);
        }
        return false;
    }

    public SessionActivity getSessionActivity()
    {
        // Throws NullPointerException when the fragment is not attached, and ClassCastException if
        // the host is not a SessionActivity.
        return (SessionActivity) Objects.requireNonNull(getActivity());
    }

    public MsgAdapter getMessageAdapter()
    {
        // Null before onActivityCreated, which every adapter caller below checks.
        if (messagePresenter != null)
        {
            return messagePresenter.getAdapter();
        }
        return null;
    }

    abstract public String getChatLinkId();

    public void reloadMessages()
    {
        if (messagePresenter != null)
        {
            messagePresenter.reload();
        }
    }

    @Override
    public void refreshMessages()
    {
        if (messagePresenter != null)
        {
            messagePresenter.refresh();
        }
    }

    public void clearMessages()
    {
        MsgAdapter messageAdapter = getMessageAdapter();
        if (messageAdapter != null)
        {
            messageAdapter.clearData();
        }
    }

    public void addMessage(final Message message)
    {
        if (messagePresenter != null)
        {
            messagePresenter.addMessage(message);
        }
    }

    public void onFetchMoreEnd(List<Message> messages)
    {
        MsgAdapter messageAdapter = getMessageAdapter();
        if (messageAdapter != null)
        {
            messageAdapter.fetchMoreEnd(messages, true);
        }
    }

    public void onFetchMoreComplete(List<Message> messages)
    {
        MsgAdapter messageAdapter = getMessageAdapter();
        if (messageAdapter != null)
        {
            messageAdapter.fetchMoreComplete(messages);
        }
    }

    @Override
    public boolean onMessageLongClick(View view, Message message)
    {
        // Returns false, leaving the long click unconsumed; subclasses can override this.
        return false;
    }

    public void deleteMessage(long messageId)
    {
        MsgAdapter messageAdapter = getMessageAdapter();
        if (messageAdapter != null)
        {
            messageAdapter.deleteMsg(messageId);
        }
    }

    public void readAllMessages()
    {
        MsgAdapter messageAdapter = getMessageAdapter();
        if (messageAdapter != null)
        {
            messageAdapter.readAllMsg();
        }
    }
}
