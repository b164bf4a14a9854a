/*
 * Fixes the generic types so getModel returns a ModifyActionModelBase and getView a
 * ModifyActionView, and forwards both to BasePresenter.
 */
package app.modify.action;

import lib.base.mvp.BasePresenter;

public abstract class ModifyActionPresenterBase extends BasePresenter<ModifyActionModelBase, ModifyActionView> {
    public ModifyActionPresenterBase(ModifyActionModelBase modifyActionModelBase, ModifyActionView modifyActionView) {
        super(modifyActionModelBase, modifyActionView);
    }
}
