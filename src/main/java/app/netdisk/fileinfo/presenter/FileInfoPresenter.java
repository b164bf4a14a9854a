package app.netdisk.fileinfo.presenter;

import g.q.j.e.b;

/**
 * Binds the file info model and view types together.
 */
public abstract class FileInfoPresenter extends b<FileInfoModel, FileInfoView> {

    public FileInfoPresenter(FileInfoModel model, FileInfoView view) {
        super(model, view);
    }
}
