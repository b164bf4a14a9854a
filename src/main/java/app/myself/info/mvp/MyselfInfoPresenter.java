/*
 * Abstract presenter that pairs the my-info model with its view, both handed to BasePresenter.
 */
package app.myself.info.mvp;

import lib.base.mvp.BasePresenter;

/**
 * desction: 我的信息
 */
public abstract class MyselfInfoPresenter extends BasePresenter<MyselfInfoModel, MyselfInfoView> {
    public MyselfInfoPresenter(MyselfInfoModel model, MyselfInfoView view) {
        super(model, view);
    }
}
