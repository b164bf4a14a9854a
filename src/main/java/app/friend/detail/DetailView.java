package app.friend.detail;

import app.common.kit.mvp.BaseView;

/**
 * Marker view for the friend detail screen.
 */
public interface DetailView extends BaseView {
}
