/*
 * Turns one remote directory listing result into what the listener receives. On success it may
 * drop entries whose index has bit 2 set, sorts the rest with FileEntryComparator, and for the
 * root path replaces three special entry names with localized strings before posting Ok. On
 * failure it logs and posts Error with an empty list.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RemoteFileListing {
    /**
     * settings.initialized decides whether entries with bit 2 set are filtered out.
     */
    public final RemoteFileHandler settings;
    public final String path;
    public final Context application;
    public final FileListListener listener;

    public RemoteFileListing(RemoteFileHandler remoteFileHandler, String initialPath, Context remoteControlApplication, FileListListener forwardingKeyListener) {
        this.settings = remoteFileHandler;
        this.path = initialPath;
        this.application = remoteControlApplication;
        this.listener = forwardingKeyListener;
    }

    public final void handleListing(OperationResult operationResult, FileEntry[] fileEntries) {
        String myDesktop;
        if (operationResult == OperationResult.Ok) {
            // A successful result with a null array posts nothing, so the listener gets no call at
            // all.
            if (fileEntries != null) {
                List list = kotlin.collections.ArraysKt.toList(fileEntries);
                ArrayList tempFileEntryList;
                if (this.settings.initialized) {
                    tempFileEntryList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        FileEntry fileEntry = (FileEntry) it.next();
                        // Keeps an entry only when bit 2 of index is clear: index 5 stays and
                        // index 6 is dropped.
                        if ((fileEntry.index & 2) != 2) {
                            tempFileEntryList.add(fileEntry);
                        }
                    }
                } else {
                    // Both branches produce a fresh ArrayList for Collections.sort to reorder.
                    tempFileEntryList = new ArrayList(list);
                }
                Collections.sort(tempFileEntryList, FileEntryComparator.INSTANCE);
                // Only the root listing, whose path is the empty string, has its names replaced.
                if (ObjectUtils.areEqual(this.path, "")) {
                    Resources resources = this.application.getResources();
                    resources.getClass();
                    Iterator it = tempFileEntryList.iterator();
                    while (it.hasNext()) {
                        FileEntry fileEntry = (FileEntry) ((Object) it.next());
                        if (PathUtils.textEquals(false, fileEntry.name, "Desktop")) {
                            myDesktop = resources.getString(R.string.tv_filetransfer_my_desktop);
                            myDesktop.getClass();
                            // Renames the FileEntry object itself, so the objects passed in
                            // through fileEntries carry the localized name afterwards.
                            fileEntry.name = myDesktop;
                        } else if (PathUtils.textEquals(false, fileEntry.name, "Documents")) {
                            myDesktop = resources.getString(R.string.tv_filetransfer_my_documents);
                            myDesktop.getClass();
                            fileEntry.name = myDesktop;
                        } else if (PathUtils.textEquals(false, fileEntry.name, "\\\\")) {
                            myDesktop = resources.getString(R.string.tv_filetransfer_my_network);
                            myDesktop.getClass();
                            fileEntry.name = myDesktop;
                        }
                    }
                }
                this.listener.postOnMainThread(ListingResult.Ok, tempFileEntryList);
            } else {
                return;
            }
        } else {
            Logger3.error("RemoteFileHandler", "listDirectory(): remote listing failed");
            // Failure posts a non-null empty list along with ListingResult.Error.
            this.listener.postOnMainThread(ListingResult.Error, new ArrayList());
        }
    }
}
