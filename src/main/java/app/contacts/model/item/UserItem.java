/*
 * Row entry that wraps a Contact, with item type 1. It sorts by item type and then by contact name
 * through NameComparator, and it can ask its row to hide the divider.
 */
package app.contacts.model.item;

import app.contacts.model.Contact;
import app.contacts.model.ContactItem;
import app.contacts.model.sort.NameComparator;

public class UserItem extends ContactItem<UserItem> {
    public final Contact contact;
    public boolean hideDivider;

    public UserItem(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    public final String getContactName() {
        Contact contact = getContact();
        return contact != null ? contact.getName() : null;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int compareTo(UserItem o) {
        // Both sides are UserItems, so this difference is 0 and the order falls to the names; a
        // null contact gives a null name, which sorts first.
        int compare = getItemType() - o.getItemType();
        if (compare != 0) {
            return compare;
        }
        return NameComparator.compareNames(getContactName(), o.getContactName());
    }
}
