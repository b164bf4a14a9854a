/*
 * Abstract model with a single callback-based logout operation.
 */
package app.feature.logout;

import lib.base.mvp.BaseModel;

public abstract class LogoutModel extends BaseModel {
    public abstract void logout(BaseModel.Callback<Void> sessionCallback);
}
