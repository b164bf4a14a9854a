/*
 * Presenter for the apply-list screen: it loads the list through ApplyListModelImpl and hands it
 * to the view, opens a user's detail page, and processes an application through a nested
 * ApplyPresenterImpl. Errors from either request are shown as toasts. detachView tears down both
 * presenters, so callers only need to detach this one.
 */
package app.apply.list;

import android.view.View;

import app.friend.apply.ApplyPresenter;
import app.friend.apply.ApplyPresenterImpl;
import app.user.detail.UserDetailExtras;
import com.seltaro.vchat.feature.user.detail.UserDetailActivity;
import com.nortanex.httpclient.model.response.ApplyListResp;
import com.nortanex.httpclient.model.response.DealApplyResp;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

public class ApplyListPresenterImpl extends ApplyListPresenter {
    public ApplyListPresenterImpl(ApplyListView view) {
        super(new ApplyListModelImpl(), view);
    }

    /** 查看用户详情 */
    public void openUserDetail(ApplyListResp.Data data) {
        // The extras carry the greeting, the entry's id as text and the nickname; the uid is
        // passed separately as the user to show.
        UserDetailExtras extras = new UserDetailExtras(data.greet, String.valueOf(data.id), data.nick);
        UserDetailActivity.start(getView().getActivity(), String.valueOf(data.uid), extras);
    }

    /** 加载申请列表 */
    public void loadApplyList() {
        getModel().loadApplyList(new BaseModel.DataCallback<ApplyListResp>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                // A failure only toasts the message; the view gets no call, so whatever list it
                // already shows stays.
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(ApplyListResp resp) {
                getView().showApplyList(resp);
            }
        });
    }

    //////////////////////////////
    // DealApplyPresenter 相关 Start //
    //////////////////////////////
    public final ApplyPresenterImpl dealApplyPresenter = new ApplyPresenterImpl(() -> getView().getActivity());

    public void dealApply(String uid, String applyId, final int position, final View operating) {
        // Disabling the tapped control blocks repeat submissions until onFinish enables it again.
        operating.setEnabled(false);
        dealApplyPresenter.onApplyClick(applyId, "备注名", new ApplyPresenter.ApplyCallback() {
            @Override
            public void onFail(String error) {
                super.onFail(error);
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess(DealApplyResp data) {
                // The position is echoed back so the view can update that row.
                getView().showDealResult(data, position);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                operating.setEnabled(true);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // The nested presenter is detached as well, because it holds a supplier that calls
        // getView().
        dealApplyPresenter.detachView();
    }

    ////////////////////////////////
    // DealApplyPresenter 相关 End //
    ////////////////////////////////

    public void init() {
        getView().showLoading();
        getView().hideLoading();
        loadApplyList();
    }
}
