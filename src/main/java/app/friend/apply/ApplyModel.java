/*
 * Model contract for answering a friend application with an optional remark, reporting a
 * DealApplyResp or an error message through a callback.
 */
package app.friend.apply;

import com.nortanex.httpclient.model.response.DealApplyResp;

import lib.base.mvp.BaseModel;

public abstract class ApplyModel extends BaseModel {
    public abstract void dealApply(String applyId, String remark, BaseModel.Callback<DealApplyResp> callback);
}
