/*
 * Presenter for the my-info card. init lets the view set itself up; loadUserInfo fetches the
 * profile for the view's user id, keeps its remark name and hands it to the view. A
 * DetailPresenterImpl helper, built from a MyselfInfoHolder, is detached together with this
 * presenter.
 */
package app.myself.info.mvp;

import app.friend.detail.DetailPresenterImpl;
import com.nortanex.httpclient.model.response.UserInfoResp;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;

public class MyselfInfoPresenterImpl extends MyselfInfoPresenter {
    /**
     * Field initializers run after the superclass constructor, so the holder receives this
     * presenter once BasePresenter has been set up.
     */
    public final DetailPresenterImpl lifecycleHelper = new DetailPresenterImpl(new MyselfInfoHolder(this));

    public MyselfInfoPresenterImpl(MyselfInfoView view) {
        super(new MyselfInfoModelImpl(), view);
    }

    public void init() {
        getView().setupViews();
    }

    /**
     * Null until a load succeeds; each success overwrites it, even with null.
     */
    public String remarkName;

    public void loadUserInfo() {
        getModel().loadUserInfo(getView().getUserId(), new BaseModel.DataCallback<UserInfoResp>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(UserInfoResp r) {
                remarkName = r.remarkname;
                getView().showUserInfo(r);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        lifecycleHelper.detachView();
    }
}
