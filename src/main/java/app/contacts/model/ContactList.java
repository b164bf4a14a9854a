/*
 * Row entries for one parent department, with that parent's id and a names array that the catalog
 * adapter sends to its index view.
 */
package app.contacts.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class ContactList extends ArrayList<ContactItem> {
    public LinkedList<Object> history = new LinkedList<>();
    public LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
    public String[] names = new String[0];

    @Override
    public ContactList clone() {
        // super.clone copies the list shallowly, so the items themselves are shared. The history,
        // counts and names containers are copied so that the clone can change them on its own.
        ContactList clone = (ContactList) super.clone();
        clone.history = (LinkedList<Object>) history.clone();
        clone.counts = (LinkedHashMap<String, Integer>) counts.clone();
        clone.names = names.clone();
        return clone;
    }

    public String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public String[] getNames() {
        return names;
    }
}
