/*
 * Handles a long press in an adapter view by saving the pressed row on the owning file-transfer
 * fragment and then opening that view's context menu.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class ContextMenuLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FileTransferFragment owner;

    public ContextMenuLongClickListener(FileTransferFragment fileTransferFragment) {
        this.owner = fileTransferFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        this.owner.lastPosition = position;
        return adapterView.showContextMenu();
    }
}
