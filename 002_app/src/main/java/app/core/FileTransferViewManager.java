package app.core;

/**
 * The file-transfer screen as a session observer (a kind 2 SessionLifecycleListener's target): the
 * session controller tells it when a file-transfer session has connected. Written from
 * SessionController3; nothing in the tree registers one, so it is never reached in this build.
 * It is the file-transfer role of the R8-merged LoggerHolder (the application's three-argument
 * LoggerHolder): cachedLogger keeps that class's field name and holds the first
 * PermissionFailureReason the file-transfer view model (StoragePermissionHandler) records.
 */
public final class FileTransferViewManager {
    public volatile Object cachedLogger;
}
