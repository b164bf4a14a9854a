package app.chat.session.p2p.view;

import app.chat.session.ChatPageView;

/**
 * The P2P chat screen as P2PChatPresenter drives it.
 */
public interface P2PChatView extends ChatPageView {
}
