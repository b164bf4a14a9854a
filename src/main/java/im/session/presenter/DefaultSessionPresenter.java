package im.session.presenter;

/**
 * 默认Presenter
 */
public class DefaultSessionPresenter extends SessionPresenter {


    /**
     * Uses the default synchronous config and passes autoAttach = false.
     */
    public DefaultSessionPresenter(SessionPresenterView view) {
        super(new DefaultPresenterConfig(), view, false);
    }
}
