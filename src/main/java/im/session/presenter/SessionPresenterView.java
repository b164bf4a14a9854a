package im.session.presenter;

import app.framework.ui.mvp.BaseView;

/**
 * Marker view for session presenters; adds nothing to BaseView.
 */
public interface SessionPresenterView extends BaseView {
}
