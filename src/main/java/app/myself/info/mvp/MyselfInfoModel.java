package app.myself.info.mvp;

import com.nortanex.httpclient.model.response.UserInfoResp;

import lib.base.mvp.BaseModel;

/**
 * desction: 我的信息
 */
public abstract class MyselfInfoModel extends BaseModel {
    /**
     * 获取用户资料
     */
    public abstract void loadUserInfo(String userId, DataCallback<UserInfoResp> callback);
}
