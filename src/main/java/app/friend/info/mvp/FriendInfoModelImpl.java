/*
 * Loads a user's profile by id over HTTP. It reports the unwrapped data to the caller's callback,
 * or the server message when the envelope carries no data.
 */
package app.friend.info.mvp;

import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UserInfoReq;
import com.nortanex.httpclient.model.response.UserInfoResp;

import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

/**
 * desction: 好友信息
 */
public class FriendInfoModelImpl extends FriendInfoModel {

    @Override
    public void loadUserInfo(String userId, final DataCallback<UserInfoResp> callback) {
        TioHttpClient.request(this, new UserInfoReq(userId), new HttpCallback<BaseResp<UserInfoResp>>() {
            @Override
            public void onSuccess(Response<BaseResp<UserInfoResp>> response) {
                UserInfoResp data = response.body().getData();
                // For example, a response with null data and msg "not found" reaches
                // callback.onFailure("not found").
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(response.body().getMsg());
                }
            }
        });
    }
}
