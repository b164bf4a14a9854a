/*
 * Draws each chat row from a ChatListResp.List entry. The constructor gives the RecyclerView a
 * linear layout and sets itself as its adapter, so callers only construct it. convert fills the
 * avatar, name and last-message summary, shortens sendtime and caps the unread badge.
 */
package app.chat.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.ChatListResp;
import com.nortanex.uikit.widget.TioImageView;
import com.scyc.vchat.R;

import app.util.CommonUtils;

/**
 * The rows of the chat list: avatar, name, the last message, its time (hh:mm today, else the
 * date) and the unread count (hidden at 0). The adapter attaches itself to the list.
 */
public class ChatListAdapter extends BaseQuickAdapter<ChatListResp.List, BaseViewHolder> {

    public ChatListAdapter(RecyclerView recyclerView) {
        super(R.layout.tio_chat_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatListResp.List item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_msg = helper.getView(R.id.tv_msg);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_unread = helper.getView(R.id.tv_unread);

        hiv_avatar.loadAvatar(item.avatar);
        tv_name.setText(item.name);
        tv_msg.setText(item.msgresume);
        String today = CommonUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // When sendtime starts with today's yyyy-MM-dd, characters 11 to 15 (the time part) are
        // shown; otherwise the first ten characters (the date part) are shown. A null value, or
        // one shorter than 16 characters, shows nothing.
        String time = item.sendtime == null || item.sendtime.length() < 16 ? null
                : item.sendtime.startsWith(today) ? item.sendtime.substring(11, 16) : item.sendtime.substring(0, 10);
        tv_time.setText(time);
        // Counts over 99 show 99+, and a count of 0 or less hides the badge.
        tv_unread.setText(item.notreadcount > 99 ? "99+" : String.valueOf(item.notreadcount));
        tv_unread.setVisibility(item.notreadcount > 0 ? View.VISIBLE : View.GONE);
    }
}
