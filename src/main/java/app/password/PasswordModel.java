package app.password;

import app.prefs.UserPrefs;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UpdatePwdReq;

import com.lzy.okgo.model.Response;
import lib.base.mvp.BaseModel;
import app.http.TioHttpClient;
import app.http.callback.HttpCallback;

public class PasswordModel extends BaseModel {

    /**
     * Sends the old and new password along with the stored account. Success reports null; a
     * response that is not ok reports its message as the failure, a failed call its reason.
     */
    public void updatePassword(String oldPwd, String newPwd, final Callback<Void> callback){
        TioHttpClient.request(this, new UpdatePwdReq(oldPwd, newPwd, UserPrefs.getUserAccount()), new HttpCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(Response<BaseResp<Void>> response) {
                BaseResp<Void> result = response.body();
                if(result.isOk()){
                    callback.onSuccess(null);
                }else {
                    callback.onFailure(result.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResp<Void>> response) {
                callback.onFailure(String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
