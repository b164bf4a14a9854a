/*
 * Binds the upload presenter to BasePresenter, with UploadModelBase as the model type and
 * UploadView as the view type.
 */
package app.upload;

import lib.base.mvp.BasePresenter;

public abstract class UploadPresenterBase extends BasePresenter<UploadModelBase, UploadView> {
    public UploadPresenterBase(UploadModelBase model, UploadView view) {
        super(model, view);
    }
}
