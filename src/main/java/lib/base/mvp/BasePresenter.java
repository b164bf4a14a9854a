package lib.base.mvp;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the MVP presenters. A presenter built with registerEventBus = true is registered on
 * the default EventBus, so its @Subscribe methods receive posts until detachView().
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {

    private M model;
    private V view;
    private final boolean registerEventBus;

    public BasePresenter(M model, V view) {
        this(model, view, false);
    }

    public BasePresenter(M model, V view, boolean registerEventBus) {
        this.model = model;
        this.view = view;
        this.registerEventBus = registerEventBus;
        if (registerEventBus) {
            // Registered in the base constructor, before the subclass's fields are set; a post
            // arriving meanwhile reaches a half-built presenter.
            EventBus.getDefault().register(this);
        }
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    /**
     * Unregisters from EventBus and detaches the model; getView() and getModel() return null
     * afterwards.
     */
    public void detachView() {
        // The isRegistered check lets a second detachView call skip unregistering.
        if (registerEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (model != null) {
            // The model is detached once; after that it is null, so a repeated call skips it.
            model.detachModel();
            model = null;
        }
        view = null;
    }
}
