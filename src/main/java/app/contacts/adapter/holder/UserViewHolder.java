/*
 * Row holder for UserItem rows. It shows the contact's title as the name, picks the avatar
 * according to whether the contact has a department id, and hides the divider when the item asks
 * for that.
 */
package app.contacts.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.scyc.vchat.R;
import com.nortanex.uikit.widget.TioImageView;

import app.contacts.adapter.ContactsAdapter;
import app.contacts.model.Contact;
import app.contacts.model.item.UserItem;

import common.util.UrlUtils;
import lib.base.utils.StringUtils;

/**
 * 人员视觉单元
 */
public class UserViewHolder extends ContactViewHolder<UserItem> {
    private static final int LAYOUT = R.layout.tio_contacts_item;

    @Override
    public int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    public void bindData(ContactsAdapter adapter, int position, UserItem item) {
        Contact contact = item.getContact();
        // INVISIBLE rather than GONE keeps the divider's space, so the row keeps its height either
        // way.
        boolean hideDivider = item.isHideDivider();

        // 名字
        ((TextView) findView(R.id.contacts_name))
                .setText(StringUtils.format(contact.getTitle()));

        // 头像
        TioImageView avatarView = findView(R.id.contact_avatar);

        // A null department id marks the contact as a department, so a fixed department icon is
        // shown instead of loading an avatar URL.
        if (contact.getDeptId() == null) {
            // 部门
            avatarView.loadResource(R.drawable.avatar_department);
        } else {
            // 人员
            avatarView.loadUrlRounded(UrlUtils.encode(UrlUtils.toUrl(contact.getAvatar())));
        }

        // 分割线
        findView(R.id.v_divider)
                .setVisibility(hideDivider ? View.INVISIBLE : View.VISIBLE);
    }
}
