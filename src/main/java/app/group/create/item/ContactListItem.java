/*
 * Wraps either a section header or a friend as one row for a multi-type list adapter. The chosen
 * constructor sets type, and getItemType reports its code: 1 for a section, 2 for a contact.
 */
package app.group.create.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nortanex.httpclient.model.response.MailListResp;

public class ContactListItem implements MultiItemEntity {

    public ItemType type;
    public SectionHeader header;
    public MailListResp.Friend friend;
    public boolean visible = true;

    public ContactListItem(SectionHeader header) {
        this.type = ItemType.SECTION;
        this.header = header;
    }

    public ContactListItem(MailListResp.Friend friend) {
        this.type = ItemType.CONTACT;
        this.friend = friend;
    }

    @Override
    public int getItemType() {
        return type.code;
    }
}
