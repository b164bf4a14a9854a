package app.file.download;

import lib.base.mvp.BasePresenter;

public abstract class DownloadPresenter extends BasePresenter<DownloadModel, DownloadView> {
    /**
     * The replaceable flag is handed to BasePresenter unchanged.
     */
    public DownloadPresenter(DownloadModel model, DownloadView view, boolean replaceable) {
        super(model, view, replaceable);
    }
}
