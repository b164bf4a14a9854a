/*
 * Outcome of loading one department's child entries: on success it holds the filled list, and on
 * failure only an error message.
 */
package app.contact.dept.node;

import app.contacts.model.ContactList;

/**
 * 部门展开成员
 *
 */
public class DeptChildLoadResult {
    public ContactList list;
    public boolean success;
    public String errorMessage;

    /**
     * The size argument is not stored; callers read the count from the list itself.
     */
    public DeptChildLoadResult(ContactList list, int size) {
        this.list = list;
        this.success = true;
    }

    public DeptChildLoadResult(String errorMessage) {
        this.errorMessage = errorMessage;
        this.success = false;
    }
}
