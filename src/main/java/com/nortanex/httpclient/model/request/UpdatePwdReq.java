/*
 * Changes the account password. The old password, the new password and the login name are sent as
 * form parameters in one call. The answer has no data, so the envelope is typed BaseResp<Void>.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改密码: the old and the new password of the account
 */
public class UpdatePwdReq extends BaseReq<Void> {
    public String oldPwd;
    public String newPwd;
    public String loginName;

    public UpdatePwdReq(String oldPwd, String newPwd, String loginName) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.loginName = loginName;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The wire names differ from the field names: oldPwd goes out as initPwd and loginName as
        // loginname. Renaming a field is harmless, but changing one of these key strings changes
        // what the server receives.
        return super.getParams().putParam("initPwd", oldPwd).putParam("newPwd", newPwd).putParam("loginname", loginName);
    }

    @Override
    public String getApiPath() {
        return "/mytio/user/updatePwd.tio_x";
    }
}
