package app.file.download;

import lib.base.mvp.BaseModel;

/**
 * Model base that passes the registerEventBus flag on to BaseModel.
 */
public abstract class DownloadModel extends BaseModel {
    public DownloadModel(boolean registerEventBus) {
        super(registerEventBus);
    }
}
