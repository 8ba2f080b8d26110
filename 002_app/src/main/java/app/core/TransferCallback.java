package app.core;

/**
 * Told each step of a file transfer: the outcome, the message the partner sent (null on errors) and
 * the running transfer's state; answers how the session goes on. FileDownloadHandler implements it
 * (the callers' onResult / notifyResult are this one method).
 */
public interface TransferCallback {
    TransferResult handleEvent(OperationResult event, FileTransferMessageType command, PopupRequest data);
}
