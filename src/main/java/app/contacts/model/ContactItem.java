/*
 * Base list entry whose type picks its row holder; items compare equal unless a subclass overrides
 * compareTo.
 */
package app.contacts.model;

public abstract class ContactItem<T extends ContactItem> implements Comparable<T> {
    public abstract int getItemType();

    @Override
    public int compareTo(T o) {
        return 0;
    }
}
