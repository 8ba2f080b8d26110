package app.core;

/**
 * Told each step of a file transfer: the outcome, the message the partner sent (null on errors) and
 * the running transfer's state; answers how the session goes on. FileDownloadHandler implements it
 * (the callers' onResult / notifyResult are this one method). setBaseDir gives it the local
 * directory a download goes to (LocalFileHandler calls it setTargetPath).
 */
public interface TransferCallback {
    TransferResult handleEvent(OperationResult event, FileTransferMessageType command, PopupRequest data);

    void setBaseDir(String baseDir);
}
