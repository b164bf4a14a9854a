/*
 * Abstract model base for uploads that passes the event-bus flag on to BaseModel.
 */
package app.upload;

import lib.base.mvp.BaseModel;

public abstract class UploadModelBase extends BaseModel {
    public UploadModelBase(boolean registerEventBus) {
        super(registerEventBus);
    }
}
