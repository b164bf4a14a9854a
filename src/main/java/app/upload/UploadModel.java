package app.upload;

/**
 * Concrete upload model; the presenter always builds it with registerEventBus false.
 */
public class UploadModel extends UploadModelBase {
    public UploadModel(boolean registerEventBus) {
        super(registerEventBus);
    }
}
