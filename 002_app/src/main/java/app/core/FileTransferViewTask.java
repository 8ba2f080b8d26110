package app.core;

/**
 * Posted to the main thread for the file-transfer screen once its session has connected (kind 1).
 * Written from SessionController3; what the screen does then is not in the tree, and this is never
 * reached in this build (no file-transfer screen observer exists).
 */
public final class FileTransferViewTask implements Runnable {
    public final FileTransferViewManager viewManager;
    public final byte kind;

    public FileTransferViewTask(FileTransferViewManager viewManager, byte kind) {
        this.viewManager = viewManager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
