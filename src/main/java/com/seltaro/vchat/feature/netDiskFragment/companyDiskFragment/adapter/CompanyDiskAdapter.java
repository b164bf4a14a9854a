package com.seltaro.vchat.feature.netDiskFragment.companyDiskFragment.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.netdisk_response.CompanyDiskResp;
import com.nortanex.uikit.widget.TioImageView;

import java.util.List;

/**
 * Lists departments in the company disk; the constructor also wires the given RecyclerView to this
 * adapter.
 */
public class CompanyDiskAdapter extends BaseQuickAdapter<CompanyDiskResp.Dept,BaseViewHolder> {

    public CompanyDiskAdapter(RecyclerView recyclerView){
        super(R.layout.companydisk_dept_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);

    }

    @Override
    public void convert(BaseViewHolder helper, CompanyDiskResp.Dept item) {
        // Clicks on the button are delivered through the adapter's child-click listener.
        helper.addOnClickListener(R.id.button);
        TioImageView iv = helper.getView(R.id.dept_img);
        TextView tv = helper.getView(R.id.dept_name);

        // The department image is loaded from an empty url, so no per-department picture is shown.
        iv.loadUrlRounded("");
        tv.setText(item.deptName);

    }

    @Override
    public void setNewData(@Nullable List<CompanyDiskResp.Dept> data) {
        super.setNewData(data);
    }

}
