/*
 * Item click handler for two fragment types, chosen by kind. Kind 0 opens the clicked entry of a
 * FileTransferFragment's list. Any other kind passes the click to a ListDialogFragment's listener
 * and then closes that dialog. The owner is cast to the fragment type for its kind, so each kind
 * must be built with the matching fragment.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final BaseFragment2 owner;

    public ItemClickListener(BaseFragment2 baseFragment2, byte b) {
        this.kind = b;
        this.owner = baseFragment2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        byte b = this.kind;
        BaseFragment2 baseFragment2 = this.owner;
        switch (b) {
            case 0: {
                FileTransferFragment fileTransferFragment = (FileTransferFragment) baseFragment2;
                FileTransferViewModel2 model = fileTransferFragment.model;
                // Clicks made while the model is transferring are only logged, and lastPosition
                // keeps its old value.
                if (model != null && model.isTransferring) {
                    Logger3.debug("FileTransferFragment", "item click not processed");
                } else {
                    // The position is stored before the adapter and model checks, so it changes
                    // even when nothing is opened.
                    fileTransferFragment.lastPosition = i;
                    FileTransferAdapter adapter = fileTransferFragment.fileAdapter;
                    if (adapter == null) {
                        Logger3.error("FileTransferFragment", "open: adapter is null");
                    } else {
                        // getOrNull yields null for a position outside the adapter's items, and
                        // that case is logged below.
                        FileEntry item = (FileEntry) kotlin.collections.CollectionsKt.getOrNull(adapter.items, i);
                        FileTransferViewModel2 model2 = fileTransferFragment.model;
                        if (model2 != null) {
                            if (item == null) {
                                Logger3.debug("FileTransferVM", "open(): TVFile is NULL");
                            } else {
                                FileType fileType = item.type;
                                // Directories and drives are opened by path through onFileReceived
                                // with a RenderingAdapter callback. Every other file type goes to
                                // onDataChanged.
                                if (fileType == FileType.Directory || fileType == FileType.Drive) {
                                    model2.onFileReceived(item.path, new RenderingAdapter(model2, (byte) 17));
                                } else {
                                    model2.onDataChanged(item);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                ListDialogFragment listDialogFragment = (ListDialogFragment) baseFragment2;
                DialogInterface.OnClickListener onClickListener = listDialogFragment.onClickListener;
                if (onClickListener != null) {
                    // The clicked position becomes the which argument of the dialog's click
                    // listener.
                    onClickListener.onClick(listDialogFragment.dialog, i);
                } else {
                    Logger3.error("ListDialogFragment", "ClickListener is null!");
                }
                // The dialog closes after each click, whether or not a listener was set.
                listDialogFragment.closeDialog();
                break;
            }
        }
    }
}
