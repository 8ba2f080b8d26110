package app.core;

/**
 * The state of the running file transfer the session shares with its listener and the progress
 * overlay: the current file (number, path, size, the chunk just received and the offset reached),
 * the progress over all files and the totals the partner announced.
 */
public final class PopupRequest {
    /** Number of the current file in the transfer. */
    public int number;
    public String path;
    /** Size of the current file. */
    public long totalSize;
    /** Bytes of the current file already transferred (where a resumed file goes on). */
    public long offset;
    /** The chunk of the current file just received. */
    public byte[] chunkData;
    /** Bytes transferred over all files, and its value when the current file started. */
    public long progress;
    public long progressBase;
    /** What the partner announced for the whole transfer. */
    public int fileCount;
    public long totalBytes;
}
