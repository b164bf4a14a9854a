package im.session.presenter;

import lib.base.mvp.BaseModel;

/**
 * Base model type for session presenters; subclasses choose registerEventBus in the constructor.
 */
public abstract class PresenterConfig extends BaseModel {


    public PresenterConfig(boolean registerEventBus) {
        super(registerEventBus);
    }
}
