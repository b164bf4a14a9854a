package app.file.download;

import lib.base.mvp.BaseModel;

/**
 * Model base that passes the replaceable flag on to BaseModel.
 */
public abstract class DownloadModel extends BaseModel {
    public DownloadModel(boolean replaceable) {
        super(replaceable);
    }
}
