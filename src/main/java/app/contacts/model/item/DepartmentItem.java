/*
 * Department row of type -1, drawn with its name; the presenter's click handler has no case for
 * this type.
 */
package app.contacts.model.item;

import app.contacts.model.ContactItem;

public class DepartmentItem extends ContactItem {
    public String deptName;
    public final String getDeptName() {
        return deptName;
    }

    @Override
    public int getItemType() {
        return -1;
    }
}
