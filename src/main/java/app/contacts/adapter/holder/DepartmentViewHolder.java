/*
 * Row holder that shows only the department name; the catalog adapter registers it for item types
 * -1 and 0.
 */
package app.contacts.adapter.holder;

import android.widget.TextView;

import com.scyc.vchat.R;

import app.contacts.adapter.ContactsAdapter;
import app.contacts.model.item.DepartmentItem;

/**
 * 部门视觉单元
 */
public class DepartmentViewHolder extends ContactViewHolder<DepartmentItem> {
    private static final int LAYOUT = R.layout.tio_contacts_abc_item;

    @Override
    public int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    public void bindData(ContactsAdapter adapter, int position, DepartmentItem item) {
        ((TextView) findView(R.id.tv_name))
                .setText(item.getDeptName());
    }
}
