package app.password;

import app.prefs.UserPrefs;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UpdatePwdReq;

import g.n.a.j.d_2;
import sdk.base.mvp.BaseModel;
import sdk.http.TioHttpClient;
import sdk.http.callback.ResponseCallback;

public class PasswordModel extends BaseModel {

    /**
     * Sends the old and new password along with the stored account. Success reports null, and a
     * response that is not ok reports its message as the failure.
     */
    public void updatePassword(String oldPwd, String newPwd, final Callback<Void> callback){
        TioHttpClient.request(this, new UpdatePwdReq(oldPwd, newPwd, UserPrefs.getUserAccount()), new ResponseCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(d_2<BaseResp<Void>> response) {
                BaseResp<Void> result = response.a();
                if(result.isOk()){
                    callback.onSuccess(null);
                }else {
                    callback.onFailure(result.getMsg());
                }
            }
        });
    }
}
