package app.core;

/**
 * A task posted to the main thread (R8-merged in the original). Kind 6: SessionController3 posts it
 * when a file-transfer session has connected and a file-transfer screen observes it; its body is not
 * in the tree, and it is never reached in this build (no such observer exists).
 */
public final class UiTask implements Runnable {
    public final byte kind;

    public UiTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
