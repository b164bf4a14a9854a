package app.file.download;

/**
 * Never registered on the EventBus.
 */
public class DownloadModelImpl extends DownloadModel {
    public DownloadModelImpl() {
        super(false);
    }
}
