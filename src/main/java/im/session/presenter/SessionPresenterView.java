/*
 * Empty view contract fixing the view type that SessionPresenter accepts.
 */
package im.session.presenter;

import lib.base.mvp.BaseView;

public interface SessionPresenterView extends BaseView {
}
