/*
 * Abstract session presenter pairing a PresenterConfig model with a SessionPresenterView;
 * subclasses choose both and the event-bus flag.
 */
package im.session.presenter;

import lib.base.mvp.BasePresenter;

public abstract class SessionPresenter extends BasePresenter<PresenterConfig, SessionPresenterView> {


    public SessionPresenter(PresenterConfig config, SessionPresenterView view, boolean registerEventBus) {
        super(config, view, registerEventBus);
    }

}
