/*
 * Abstract model with a callback-based login by name and pd5, plus getHost.
 */
package app.feature.login;

import lib.base.mvp.BaseModel;

public abstract class LoginModel extends BaseModel {
    public abstract void login(String loginName, String pd5, Callback<Void> sessionCallback);

    public abstract String getHost();
}
