package app.core;

/**
 * The file-transfer screen as a session observer (a kind 2 SessionLifecycleListener's target): the
 * session controller tells it when a file-transfer session has connected. Written from
 * SessionController3; nothing in the tree registers one, so it is never reached in this build.
 */
public final class FileTransferViewManager {
}
