/*
 * Shows the user's group chats in a RecyclerView. The constructor attaches the adapter to that
 * RecyclerView with a vertical linear layout and adds a NumCountHeader above the rows. Each row
 * shows the avatar, the name and the member count, plus a manager icon that appears only when the
 * group's uid equals the logged-in user's id. setHeaderCount rewrites the header text with a group
 * total.
 */
package com.seltaro.vchat.feature.home.group.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltaro.vchat.widget.header.NumCountHeader;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.uikit.widget.TioImageView;

import app.prefs.UserPrefs;
import lib.base.utils.StringUtils;

import java.util.List;
import java.util.Locale;

public class GroupAdapter extends BaseQuickAdapter<MailListResp.Group, BaseViewHolder> {
    /**
     * Read once at construction, so a later change of logged-in user does not reach this adapter.
     */
    public final String currentUid = UserPrefs.getUserId();

    public GroupAdapter(RecyclerView mGroupList) {
        super(R.layout.tio_group_list_item);
        // attach to list
        Context context = mGroupList.getContext();
        mGroupList.setLayoutManager(new LinearLayoutManager(context));
        mGroupList.setAdapter(this);
        // setHeaderCount later finds this header by its type among the header layout's children.
        addHeaderView(new NumCountHeader(mGroupList.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, MailListResp.Group item) {
        // view
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_memberNum = helper.getView(R.id.tv_memberNum);
        ImageView iv_mgrIcon = helper.getView(R.id.iv_mgrIcon);
        // show
        hiv_avatar.loadUrlRounded(item.avatar);
        tv_name.setText(StringUtils.format(item.name));
        tv_memberNum.setText(String.format(Locale.getDefault(), "%d人", item.joinnum));
        // The icon is shown only when the group's uid matches the user id captured when the
        // adapter was created.
        iv_mgrIcon.setVisibility(Integer.parseInt(currentUid) == item.uid ? View.VISIBLE : View.GONE);
    }

    public void setHeaderCount(int count) {
        LinearLayout headerLayout = getHeaderLayout();
        int headerViewCount = headerLayout.getChildCount();
        // Updates every NumCountHeader among the header children, so each one that was added shows
        // the same total.
        for (int i = 0; i < headerViewCount; i++) {
            View child = headerLayout.getChildAt(i);
            if (child instanceof NumCountHeader) {
                ((NumCountHeader) child).setCenterText(String.format(Locale.getDefault(), "%d个群聊", count));
            }
        }
    }

    @Override
    public void setNewData(List<MailListResp.Group> list) {
        super.setNewData(list);
    }
}
