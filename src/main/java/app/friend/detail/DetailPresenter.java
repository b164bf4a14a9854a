package app.friend.detail;

import lib.base.mvp.BasePresenter;

/**
 * Presenter base binding DetailModel to DetailView, passing both directly to BasePresenter.
 */
public abstract class DetailPresenter extends BasePresenter<DetailModel, DetailView> {
    public DetailPresenter(DetailModel model, DetailView view) {
        super(model, view);
    }
}
