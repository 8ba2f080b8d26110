package app.core;

/**
 * The direction of the running file transfer of a FileTransferSession: files from the partner
 * (Download) or to it (Upload); the session holds null while none runs.
 */
public enum TransferDirection {
    Download,
    Upload
}
