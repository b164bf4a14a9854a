/*
 * Lists access records as rows of a vertical list. The constructor attaches itself to the given
 * RecyclerView, so creating one is enough to show it, and convert fills a row from each record.
 */
package com.seltaro.vchat.feature.netdiskActivity.diskFileInfoActivity.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.netdisk_response.FwjlResp;
import com.scyc.vchat.R;

/**
 * The access records of a net-disk file: who did what, and when.
 */
public class AccessRecordsAdapter extends BaseQuickAdapter<FwjlResp.Record, BaseViewHolder> {

    public AccessRecordsAdapter(RecyclerView recyclerView) {
        super(R.layout.netdisk_access_record_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    @Override
    public void convert(BaseViewHolder helper, FwjlResp.Record item) {
        // Two record fields are joined with a space; a null field shows as the text "null" by Java
        // string concatenation.
        helper.setText(R.id.tv_accessUser, item.yhxm + " " + item.czlx);
        helper.setText(R.id.tv_accessTime, item.czsj);
    }
}
