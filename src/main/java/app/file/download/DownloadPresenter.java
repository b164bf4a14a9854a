package app.file.download;

import lib.base.mvp.BasePresenter;

public abstract class DownloadPresenter extends BasePresenter<DownloadModel, DownloadView> {
    /**
     * The registerEventBus flag is handed to BasePresenter unchanged.
     */
    public DownloadPresenter(DownloadModel model, DownloadView view, boolean registerEventBus) {
        super(model, view, registerEventBus);
    }
}
