/*
 * Loads a department's children with a DeptChildLoadTask and keeps a single current task. Before
 * each new load and on detach, the running task is told to suppress its result and is then
 * cancelled.
 */
package app.contacts.presenter;

import app.contacts.model.ContactList;
import app.contact.dept.node.DeptChildLoadListener;
import app.contact.dept.node.DeptChildLoadTask;

/**
 * 同事列表
 */
public class ContactsModelImpl extends ContactsModel {
    @Override
    public void loadContacts(ContactList contactList, DeptChildLoadListener listener) {
        cancelLoad();
        loadTask = new DeptChildLoadTask(listener);
        loadTask.execute(contactList);
    }

    public DeptChildLoadTask loadTask;

    public final void cancelLoad() {
        if (loadTask != null) {
            loadTask.setSuppressResult(true);
            loadTask.cancel(false);
        }
    }

    @Override
    public void detachModel() {
        super.detachModel();
        cancelLoad();
    }
}
