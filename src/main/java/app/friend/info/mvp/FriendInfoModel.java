package app.friend.info.mvp;

import com.nortanex.httpclient.model.response.UserInfoResp;

import lib.base.mvp.BaseModel;

/**
 * desction: 好友信息
 */
public abstract class FriendInfoModel extends BaseModel {
    /**
     * 获取用户资料
     */
    public abstract void loadUserInfo(String userId, DataCallback<UserInfoResp> callback);
}
