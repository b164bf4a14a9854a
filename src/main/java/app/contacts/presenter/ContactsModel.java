package app.contacts.presenter;

import app.contacts.model.ContactList;
import app.contact.dept.node.DeptChildLoadListener;

import lib.base.mvp.BaseModel;

public abstract class ContactsModel extends BaseModel {
    /**
     * contactList carries the parentId whose children are loaded; results come back through the
     * listener.
     */
    public abstract void loadContacts(ContactList contactList, DeptChildLoadListener listener);
}
