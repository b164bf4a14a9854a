package app.upload;

/**
 * Concrete upload model; the presenter always builds it with isLoadFirst false.
 */
public class UploadModel extends UploadModelBase {
    public UploadModel(boolean isLoadFirst) {
        super(isLoadFirst);
    }
}
