package im.session.presenter;

import lib.base.mvp.BaseModel;

/**
 * Base model type for session presenters; subclasses choose async in the constructor.
 */
public abstract class PresenterConfig extends BaseModel {


    public PresenterConfig(boolean async) {
        super(async);
    }
}
