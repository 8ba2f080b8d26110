package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * LocalFileHandler's listener for a finished download (the file-transfer session posts
 * EVENT_FILETRANSFER_DOWNLOAD_COMPLETED after the partner's ReplyEndFileTransfer): it starts the
 * next queued download with the same target and callback. This is kind 7 of the R8-merged
 * SessionEventHandler2, whose body is not in the tree; the reading is the one its queue implies.
 */
public final class DownloadCompleteListener implements EventTypeListener {
    public final LocalFileHandler handler;

    public DownloadCompleteListener(LocalFileHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(EventType event, EventProperties bundle) {
        this.handler.startDownload2(this.handler.downloadPath, this.handler.downloadCallback);
    }
}
