/*
 * Binds the file-info model and view types to the base presenter so implementations share one
 * constructor.
 */
package app.netdisk.fileinfo.presenter;

import lib.base.mvp.BasePresenter;

public abstract class FileInfoPresenter extends BasePresenter<FileInfoModel, FileInfoView> {

    public FileInfoPresenter(FileInfoModel model, FileInfoView view) {
        super(model, view);
    }
}
