/*
 * Presenter base for friend applications over ApplyModel and ApplyView. It also defines
 * ApplyCallback, where onStart, onFail and onFinish do nothing by default, so callers only need to
 * implement onSuccess.
 */
package app.friend.apply;

import com.nortanex.httpclient.model.response.DealApplyResp;

import lib.base.mvp.BasePresenter;

public abstract class ApplyPresenter extends BasePresenter<ApplyModel, ApplyView> {
    public ApplyPresenter(ApplyModel model, ApplyView view) {
        super(model, view);
    }

    public abstract static class ApplyCallback {
        /**
         * 取消申请
         */
        public void onStart() {
        }

        /**
         * 申请成功
         */
        public abstract void onSuccess(DealApplyResp resp);

        /**
         * 申请失败
         */
        public void onFail(String errMsg) {
        }

        /**
         * 申请结束
         */
        public void onFinish() {
        }
    }
}
