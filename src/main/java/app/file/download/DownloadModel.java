package app.file.download;

import app.common.kit.mvp.BaseModel;

/**
 * Model base that passes the replaceable flag on to BaseModel.
 */
public abstract class DownloadModel extends BaseModel {
    public DownloadModel(boolean replaceable) {
        super(replaceable);
    }
}
