/*
 * Base presenter that pairs each contacts presenter with a new ContactsModelImpl as its model.
 */
package app.contacts.presenter;

import lib.base.mvp.BasePresenter;

public abstract class ContactsPresenterBase extends BasePresenter<ContactsModel, ContactsView> {
    public ContactsPresenterBase(ContactsView view) {
        super(new ContactsModelImpl(), view,true);
    }
}
