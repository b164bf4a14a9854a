package im.session.presenter;

/**
 * Synchronous config: passes async = false.
 */
public class DefaultPresenterConfig extends PresenterConfig {
    public DefaultPresenterConfig() {
        super(false);
    }
}
