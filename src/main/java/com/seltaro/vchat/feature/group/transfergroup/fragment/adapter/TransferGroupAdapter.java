/*
 * Binds group members to list rows and prepares each page of member data before it is shown.
 * replaceFilteredData and appendFilteredData both store the search keyword, strip the logged-in
 * user, drop members whose nick does not match, then pass the remaining list to the adapter. The
 * stored keyword is shared with convert, which highlights it in each displayed nick.
 */
package com.seltaro.vchat.feature.group.transfergroup.fragment.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.nortanex.uikit.widget.TioImageView;

import app.prefs.UserPrefs;
import app.kit.base.util.TextHighlighter;
import lib.base.utils.StringUtils;

import java.util.ListIterator;

public class TransferGroupAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {
    /**
     * Last search keyword, read by convert when highlighting each nick; may be null.
     */
    public String keyword;

    public TransferGroupAdapter() {
        super(R.layout.tio_transfer_group_item);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        // view
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        // show
        hiv_avatar.loadUrlRounded(item.avatar);
        tv_name.setText(TextHighlighter.highlight(Color.parseColor("#FF4C94E8"),
                StringUtils.format(item.nick), keyword));
        // The subtitle is hidden for every row in this list.
        tv_subtitle.setVisibility(View.GONE);
    }


    /**
     * replace filtered data
     */
    public void replaceFilteredData(GroupUserListResp resp, String keyword) {
        // Stored before the list reaches the adapter, so the rows bound from this data highlight
        // the new keyword.
        this.keyword = keyword;
        removeSelf(resp);
        filterByNick(keyword, resp);
        setNewData(resp.list);
    }


    /**
     * append filtered data
     */
    public void appendFilteredData(GroupUserListResp resp, String keyword) {
        this.keyword = keyword;
        removeSelf(resp);
        filterByNick(keyword, resp);
        addData(resp.list);
    }

    /**
     * Mutates resp.list in place and removes at most the first member whose uid equals the
     * logged-in user's id; if the stored id cannot be parsed, the comparison uses 0.
     */
    public final void removeSelf(GroupUserListResp resp) {
        int myUid;
        try {
            myUid = Integer.parseInt(UserPrefs.getUserId());
        } catch (Exception e) {
            myUid = 0;
        }
        for (ListIterator<GroupUserListResp.GroupMember> iterator = resp.list.listIterator(); iterator.hasNext(); ) {
            if (iterator.next().uid == myUid) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Case-insensitive substring match that removes non-matching members from resp.list in place.
     * Members with a null nick stay, and a null or empty keyword keeps everyone; for example,
     * keyword "An" keeps nick "Danny" because "danny" contains "an".
     */
    public final void filterByNick(String keyword, GroupUserListResp resp) {
        for (ListIterator<GroupUserListResp.GroupMember> iterator = resp.list.listIterator(); iterator.hasNext(); ) {
            GroupUserListResp.GroupMember next = iterator.next();
            String nick = next.nick;
            if (nick != null && keyword != null) {
                if (!nick.toLowerCase().contains(keyword.toLowerCase())) {
                    iterator.remove();
                }
            }
        }
    }
}
