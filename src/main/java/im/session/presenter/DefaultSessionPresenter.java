package im.session.presenter;

/**
 * 默认Presenter
 */
public class DefaultSessionPresenter extends SessionPresenter {


    /**
     * Uses the default config and passes registerEventBus = false.
     */
    public DefaultSessionPresenter(SessionPresenterView view) {
        super(new DefaultPresenterConfig(), view, false);
    }
}
