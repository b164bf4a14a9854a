package app.file.download;

/**
 * Always built as not replaceable.
 */
public class DownloadModelImpl extends DownloadModel {
    public DownloadModelImpl() {
        super(false);
    }
}
