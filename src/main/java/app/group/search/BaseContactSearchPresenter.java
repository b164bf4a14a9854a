/*
 * Pairs the search presenter with a new ContactSearchModel and the given view.
 */
package app.group.search;

import lib.base.mvp.BasePresenter;

public abstract class BaseContactSearchPresenter extends BasePresenter<ContactSearchModel, ContactSearchView> {
    public BaseContactSearchPresenter(ContactSearchView v) {
        super(new ContactSearchModel(), v);
    }
}
