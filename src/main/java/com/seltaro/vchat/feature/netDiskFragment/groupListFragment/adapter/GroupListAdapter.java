package com.seltaro.vchat.feature.netDiskFragment.groupListFragment.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.netdisk_response.GroupListResp;
import com.nortanex.uikit.widget.TioImageView;

import com.blankj.utilcode.util.StringUtils;
import common.util.UrlUtils;

import java.util.List;

/**
 * Lists groups for the net disk; the constructor also attaches itself to the given RecyclerView.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupListResp.Group, BaseViewHolder> {

    public GroupListAdapter(RecyclerView recyclerView){
        super(R.layout.netdisk_groups_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);

    }

    @Override
    public void convert(BaseViewHolder helper, GroupListResp.Group item) {
        TioImageView iv = helper.getView(R.id.group_img);
        TextView tv = helper.getView(R.id.group_name);

        // The avatar value is first turned into a url and then passed through
        // StringUtils.null2Length0 before rounded loading.
        String url = UrlUtils.toUrl(item.groupavatar);
        iv.loadUrlRounded(StringUtils.null2Length0(url));
        tv.setText(item.groupname);

    }

    @Override
    public void setNewData(@Nullable List<GroupListResp.Group> data) {
        super.setNewData(data);
    }

}
