/*
 * Parameterless config that DefaultSessionPresenter instantiates as its model.
 */
package im.session.presenter;

/**
 * Passes registerEventBus = false.
 */
public class DefaultPresenterConfig extends PresenterConfig {
    public DefaultPresenterConfig() {
        super(false);
    }
}
