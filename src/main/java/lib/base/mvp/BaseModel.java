package lib.base.mvp;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the MVP models. A model built with registerEventBus = true is registered on the
 * default EventBus (it must then declare @Subscribe methods) and unregistered by detachModel().
 */
public abstract class BaseModel {

    private final boolean registerEventBus;

    public BaseModel() {
        this(false);
    }

    public BaseModel(boolean registerEventBus) {
        this.registerEventBus = registerEventBus;
        if (registerEventBus) {
            // Registered in the base constructor, before the subclass's fields are set; an event
            // posted meanwhile reaches a half-built model.
            EventBus.getDefault().register(this);
        }
    }

    public void detachModel() {
        if (registerEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Result of a model call; every method has an empty default so callers override only what
     * they need.
     */
    public static class Callback<T> {
        public void onSuccess(T t) {
        }

        public void onFailure(String errMsg) {
        }

        public void onFinish() {
        }
    }

    /**
     * Callback that is also told when a load is complete, whatever its outcome.
     */
    public static class DataCallback<T> extends Callback<T> {
        public void onComplete() {
        }
    }
}
