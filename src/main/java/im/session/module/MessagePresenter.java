package im.session.module;

import com.seltaro.vchat.feature.session.common.adapter.MsgAdapter;

import app.chat.msglist.MessageListController;
import im.message.model.Message;
import im.session.context.SessionContext;

/**
 * The message list of a session screen, through its MessageListController.
 */
public class MessagePresenter {
    public final MessageListController controller;

    public MessagePresenter(SessionContext context) {
        controller = new MessageListController(context);
    }

    public MsgAdapter getAdapter() {
        return controller.getAdapter();
    }

    /** Drops the rows shown; the screen's presenter pages them in again. */
    public void reload() {
        // Only clears the adapter; nothing is loaded here.
        controller.getAdapter().clearData();
    }

    public void refresh() {
        // Redraws the rows already held, without reloading them.
        controller.getAdapter().notifyDataSetChanged();
    }

    public void addMessage(Message message) {
        controller.addMessage(message);
    }

    public void destroy() {
        controller.release();
    }
}
