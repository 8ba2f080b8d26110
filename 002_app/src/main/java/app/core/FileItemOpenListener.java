package app.core;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens a clicked row of the file browser: a directory or drive is listed, any other entry goes to
 * the view model's onDataChanged (a local file opens in another app). Clicks made during a
 * transfer are dropped. This is the kind 0 role of the R8-merged ItemClickListener (its other kind
 * is the list dialog's), written beside it with the same body; ItemClickListener keeps its cases.
 */
public final class FileItemOpenListener implements AdapterView.OnItemClickListener {
    public final FileTransferFragment owner;

    public FileItemOpenListener(FileTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FileTransferFragment fileTransferFragment = this.owner;
        FileTransferViewModel2 model = fileTransferFragment.model;
        // Clicks made during a transfer are dropped without updating lastPosition.
        if (model != null && model.isTransferring) {
            Logger3.debug("FileTransferFragment", "item click not processed");
        } else {
            fileTransferFragment.lastPosition = position;
            FileTransferAdapter adapter = fileTransferFragment.fileAdapter;
            if (adapter == null) {
                Logger3.error("FileTransferFragment", "open: adapter is null");
            } else {
                // A position outside the adapter's list gives a null item, which is only logged.
                FileEntry item = (FileEntry) kotlin.collections.CollectionsKt.getOrNull(adapter.items, position);
                FileTransferViewModel2 model2 = fileTransferFragment.model;
                if (model2 != null) {
                    if (item == null) {
                        Logger3.debug("FileTransferVM", "open(): TVFile is NULL");
                    } else {
                        EntryType fileType = item.type;
                        // Directories and drives are opened by path. Every other entry type goes
                        // to onDataChanged.
                        if (fileType == EntryType.Directory || fileType == EntryType.Drive) {
                            model2.onFileReceived(item.path, new DirectoryListingCallback(model2));
                        } else {
                            model2.onDataChanged(item);
                        }
                    }
                }
            }
        }
    }
}
