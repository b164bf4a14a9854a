/*
 * Binds the generic presenter base to CreateGroupModel and CreateGroupView, forwarding both on
 * construction.
 */
package app.group.create.presenter;

import lib.base.mvp.BasePresenter;

public abstract class BaseCreateGroupPresenter extends BasePresenter<CreateGroupModel, CreateGroupView> {
    public BaseCreateGroupPresenter(CreateGroupModel model, CreateGroupView view) {
        super(model, view);
    }
}
