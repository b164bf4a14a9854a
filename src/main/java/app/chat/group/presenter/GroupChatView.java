package app.chat.group.presenter;

import app.chat.session.ChatPageView;

/**
 * The group chat screen as GroupChatPresenter drives it.
 */
public interface GroupChatView extends ChatPageView {
}
