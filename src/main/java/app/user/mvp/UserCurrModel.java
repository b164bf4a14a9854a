/*
 * Declares the builder for the current-user request.
 */
package app.user.mvp;

import com.nortanex.httpclient.model.request.UserCurrReq;

import lib.base.mvp.BaseModel;

public abstract class UserCurrModel extends BaseModel {

    public abstract UserCurrReq buildUserCurrRequest();
}
