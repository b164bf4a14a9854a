package app.friend.detail;

import lib.base.mvp.BaseView;

/**
 * Marker view contract for the friend detail screen, with no methods.
 */
public interface DetailView extends BaseView {
}
