package app.core;

/**
 * One download LocalFileHandler queues: the local target directory, the partner's directory the
 * files are in, and the list of their names in the partner's list form.
 */
public final class PendingDownload {
    public final String targetPath;
    public final String directory;
    public final String fileList;

    public PendingDownload(String targetPath, String directory, String fileList) {
        this.targetPath = targetPath;
        this.directory = directory;
        this.fileList = fileList;
    }
}
