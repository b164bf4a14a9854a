/*
 * Draws a contact picker list that mixes section headers with contact rows. Each row's checkbox is
 * ticked when the friend's uid, as a string, is in selectedIds. Tapping a contact row toggles that
 * id in selectedIds and the friend's nick in selectedNicks, then redraws that row and calls
 * onSelectionChanged. onSelectionChanged is an empty hook that subclasses can override. The
 * keyword from setKeyword is highlighted in names and nicknames when rows are bound.
 */
package com.seltaro.vchat.feature.group.create.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.group.create.item.ContactListItem;
import app.group.create.item.ItemType;
import app.group.create.item.SectionHeader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.uikit.widget.TioImageView;

import lib.base.utils.StringUtils;
import app.kit.base.util.TextHighlighter;

import java.util.LinkedList;

public class CreateGroupAdapter extends BaseMultiItemQuickAdapter<ContactListItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public LinkedList<String> selectedIds = new LinkedList<>();
    public LinkedList<String> selectedNicks = new LinkedList<>();
    public String keyword;

    public CreateGroupAdapter() {
        // The list starts with no data; items arrive later through setNewData.
        super(null);
        addItemType(ItemType.SECTION.code, R.layout.tio_create_group_item_section);
        addItemType(ItemType.CONTACT.code, R.layout.tio_create_group_item);
        selectedIds.clear();
        selectedNicks.clear();
        // The adapter handles its own row clicks, so selection logic lives here and not in the
        // host.
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactListItem item) {
        // Item types other than SECTION and CONTACT render nothing.
        switch (item.type) {
            case SECTION:
                bindSection(baseViewHolder, item.header);
                break;
            case CONTACT:
                bindContact(baseViewHolder, item.friend, item.visible);
                break;
        }
    }

    public final void bindSection(BaseViewHolder baseViewHolder, SectionHeader header) {
        baseViewHolder.setText(R.id.tv_title, StringUtils.format(header.title));
    }

    public final void bindContact(BaseViewHolder baseViewHolder, MailListResp.Friend friend, boolean visible) {
        TioImageView hiv_avatar = baseViewHolder.getView(R.id.hiv_avatar);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_subtitle = baseViewHolder.getView(R.id.tv_subtitle);
        CheckBox checkBox = baseViewHolder.getView(R.id.checkBox);
        View v_divider = baseViewHolder.getView(R.id.v_divider);

        // 头像
        hiv_avatar.loadUrlRounded(friend.avatar);
        // 名称
        String name = TextUtils.isEmpty(friend.remarkname) ? StringUtils.format(friend.nick) : friend.remarkname;
        // A remark name wins over the nick. For example, remarkname "Bob" with nick "bobby" shows
        // "Bob" as the name and "昵称: bobby" as the subtitle. With no remark name, the name is the
        // formatted nick and the subtitle is empty.
        tv_name.setText(TextHighlighter.highlight(Color.parseColor("#FF4C94E8"), name, keyword));
        // A name that ends up empty hides the view, so it takes no space.
        tv_name.setVisibility(TextUtils.isEmpty(tv_name.getText()) ? View.GONE : View.VISIBLE);
        // 昵称
        String nick = TextUtils.isEmpty(friend.remarkname) ? "" : "昵称: " + friend.nick;
        tv_subtitle.setText(TextHighlighter.highlight(Color.parseColor("#FF4C94E8"), nick, keyword));
        // The subtitle is hidden whenever there is no remark name, because nick is then "".
        tv_subtitle.setVisibility(TextUtils.isEmpty(tv_subtitle.getText()) ? View.GONE : View.VISIBLE);
        // 选中状态
        checkBox.setClickable(false);
        checkBox.setChecked(selectedIds.contains(String.valueOf(friend.uid)));
        // 分组间距
        v_divider.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactListItem item = getData().get(position);
        if (item.type == ItemType.CONTACT) {
            MailListResp.Friend friend = item.friend;
            String id = String.valueOf(friend.uid);
            String nick = friend.nick;
            // remove returns false when the id was absent, which turns the pair into a toggle. For
            // uid 42, the first tap adds "42" and the second tap removes it.
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            // The nick follows its id, so two friends with the same nick keep one entry each.
            if (selectedIds.contains(id)) {
                selectedNicks.add(nick);
            } else {
                selectedNicks.remove(nick);
            }
            // Only this row is rebound, which is enough to refresh its checkbox.
            notifyItemChanged(position);
            // The hook receives the adapter's own list, so changes made through it change the
            // selection.
            onSelectionChanged(selectedIds);
        }
    }

    /**
     * 选择回调
     */
    public void onSelectionChanged(LinkedList<String> ids) {
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyword(String keyword) {
        // Only stores the value; rows pick it up the next time they are bound.
        this.keyword = keyword;
    }

    /**
     * 获取选中的list
     */
    public LinkedList<String> getSelectedIds() {
        // Returns the live list that the adapter keeps changing, not a snapshot.
        return selectedIds;
    }
}
