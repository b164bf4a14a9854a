/*
 * Contract the apply-list presenter drives: loading indicators, rendering the list, supplying the
 * host activity, and reporting a handled application by its row position.
 */
package app.apply.list;

import android.app.Activity;

import com.nortanex.httpclient.model.response.ApplyListResp;
import com.nortanex.httpclient.model.response.DealApplyResp;

import lib.base.mvp.BaseView;

/**
 * desction: 申请列表
 */
public interface ApplyListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showApplyList(ApplyListResp resp);

    Activity getActivity();

    void showDealResult(DealApplyResp resp, int position);
}
