/*
 * Adapter for the contacts catalog that maps item type 1 to the person row holder and types -1 and
 * 0 to the department row holder, and passes each new list's names to an index view when one is
 * attached.
 */
package app.contacts.adapter;

import android.content.Context;

import app.contacts.adapter.holder.DepartmentViewHolder;
import app.contacts.adapter.holder.UserViewHolder;
import app.contacts.model.ContactList;

import com.seltaro.vchat.widget.ContactsCatalogView;

/**
 * 目录列表
 */
public class CatalogAdapter extends ContactsAdapter {
    public CatalogAdapter(Context context) {
        super(context);
        registerHolder(1, UserViewHolder.class);
        registerHolder(-1, DepartmentViewHolder.class);
        registerHolder(0, DepartmentViewHolder.class);
    }

    @Override
    public void setItems(ContactList items) {
        super.setItems(items);
        if (catalogView != null) {
            // Sends the list's names array, which is empty by default, to the index view; with no
            // index view set only the list refreshes.
            catalogView.setIndexes(items.getNames());
        }
    }

    public ContactsCatalogView catalogView;
}
