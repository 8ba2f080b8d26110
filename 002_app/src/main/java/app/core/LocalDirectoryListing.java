package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists a local directory for the file browser off the main thread (LocalFileHandler's attach for
 * a path other than the root). This is kind 12 of the app's runnable
 * io.sentry.android.core.internal.util.l, whose body is not in the tree; read plainly as the local
 * counterpart of RemoteFileListing: the directory's entries (hidden ones left out while the handler's
 * ready flag is set, as RemoteFileHandler's flag does for the partner's), in FileEntryComparator's
 * order; an unreadable directory gives Error with an empty list.
 */
public final class LocalDirectoryListing implements Runnable {
    public final LocalFileHandler handler;
    public final String path;
    public final FileListListener listener;

    public LocalDirectoryListing(LocalFileHandler handler, String path, FileListListener listener) {
        this.handler = handler;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void run() {
        File[] children = new File(this.path).listFiles();
        if (children == null) {
            Logger3.error("LocalFileHandler", "listDirectory(): local listing failed");
            this.listener.postOnMainThread(ListingResult.Error, new ArrayList());
            return;
        }
        ArrayList entries = new ArrayList();
        for (File child : children) {
            if (this.handler.ready && child.isHidden()) {
                continue;
            }
            entries.add(new FileEntry(child));
        }
        Collections.sort(entries, FileEntryComparator.INSTANCE);
        this.listener.postOnMainThread(ListingResult.Ok, entries);
    }
}
