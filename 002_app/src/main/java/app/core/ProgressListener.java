/*
 * Callbacks for an operation's start, progress, chunks, completion, failure and cancellation.
 */
package app.core;

public interface ProgressListener {
    void onCancel();
    void onProgress(long progress);

    void onCompleted();

    void onStarted();

    void onChunk(long start, ScrollCallback scrollCallback);

    void onFailed();
}
