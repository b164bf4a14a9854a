/*
 * Declares the model contract for fetching the apply list, which reports its result through a data
 * callback.
 */
package app.apply.list;

import com.nortanex.httpclient.model.response.ApplyListResp;

import lib.base.mvp.BaseModel;

/**
 * desction: 申请列表
 */
public abstract class ApplyListModel extends BaseModel {
    public abstract void loadApplyList(DataCallback<ApplyListResp> callback);
}
