package app.user.mvp;

import com.nortanex.httpclient.model.request.UserCurrReq;

import app.tio.ui.mvp.BaseModel;

/**
 * Builds the request for the current user's profile.
 */
public abstract class UserCurrModel extends BaseModel {

    public abstract UserCurrReq buildUserCurrRequest();
}
