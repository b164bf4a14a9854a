/*
 * Fixes the presenter base's type parameters to the current-user model and view.
 */
package app.user.mvp;

import lib.base.mvp.BasePresenter;

public abstract class BaseUserPresenter extends BasePresenter<UserCurrModel, UserCurrView> {
    public BaseUserPresenter(UserCurrModel model, UserCurrView view) {
        super(model, view);
    }
}
