package app.group.search;

import app.group.create.CreateGroupFragment;
import app.common.ui.mvp.BaseView;

/**
 * Host view that receives the fragment created by the presenter.
 */
public interface ContactSearchView extends BaseView {
    void bindFragment(CreateGroupFragment fragment);
}
