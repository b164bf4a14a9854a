/*
 * Base for list row holders: inflateView creates the row from the subclass's layout, findView
 * looks up children inside it, and bindData fills them for one item. inflateView must run before
 * findView or getItemView return anything useful.
 */
package app.contacts.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.contacts.adapter.ContactsAdapter;
import app.contacts.model.ContactItem;

public abstract class ContactViewHolder<T extends ContactItem> {
    public View itemView;

    public void inflateView(Context context) {
        itemView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
    }

    public abstract int getLayoutRes();

    public final <T extends View> T findView(int id) {
        if (itemView == null)
            throw new NullPointerException("rootView is null");
        return itemView.findViewById(id);
    }

    public View getItemView() {
        return itemView;
    }

    public abstract void bindData(ContactsAdapter adapter, int position, T item);
}
