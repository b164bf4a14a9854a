package app.friend.detail;

/**
 * Detail presenter that builds its own DetailModelImpl for the given view.
 */
public class DetailPresenterImpl extends DetailPresenter {
    public DetailPresenterImpl(DetailView view) {
        super(new DetailModelImpl(), view);
    }
}
