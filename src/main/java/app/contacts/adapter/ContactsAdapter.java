/*
 * ListView adapter over a ContactList whose rows are built by holder classes registered per item
 * type. For a new row, getView asks the item for its type, creates the registered holder class by
 * reflection, inflates its layout and stores the holder in the row view's tag. A recycled row
 * reuses the holder from its tag, and the holder then binds the item. setItems replaces the whole
 * list and refreshes the view.
 */
package app.contacts.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.contacts.adapter.holder.ContactViewHolder;
import app.contacts.model.ContactItem;
import app.contacts.model.ContactList;

/**
 * 同事列表
 */
public class ContactsAdapter extends BaseAdapter {
    public final Context context;
    public ContactList items;

    /**
     * Holder class per item type, keyed by the value that ContactItem.getItemType returns.
     */
    public final SparseArray<Class<? extends ContactViewHolder<? extends ContactItem>>> holderClasses = new SparseArray<>(3);

    public ContactsAdapter(Context context) {
        this.items = new ContactList();
        this.context = context;
    }

    public void registerHolder(int type, Class<? extends ContactViewHolder<? extends ContactItem>> holderClass) {
        holderClasses.put(type, holderClass);
    }

    @Override
    public int getViewTypeCount() {
        final int count = holderClasses.size();
        // One view type per registered holder; with none registered, the BaseAdapter default is
        // used.
        return count != 0 ? count : super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        ContactItem item = getItem(position);
        return item != null ? item.getItemType() : super.getItemViewType(position);
    }

    public final ContactViewHolder<ContactItem> createHolder(ContactItem item) {
        ContactViewHolder<ContactItem> holder = null;
        try {
            //noinspection unchecked
            holder = (ContactViewHolder<ContactItem>) holderClasses.get(item.getItemType()).newInstance();
            holder.inflateView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    @Override
    public ContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setItems(ContactList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ContactItem item = getItem(position);
        if (item == null)
            return null;

        ContactViewHolder<ContactItem> holder;
        if (convertView == null) {
            holder = createHolder(item);
            if (holder != null) {
                convertView = holder.getItemView();
                convertView.setTag(holder);
            }
        } else {
            //noinspection unchecked
            holder = (ContactViewHolder) convertView.getTag();
        }

        if (holder == null)
            return null;

        holder.bindData(this, position, item);
        return convertView;
    }
}
