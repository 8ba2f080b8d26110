/*
 * Dropdown popup for the file transfer screen. The constructor builds a focusable, touchable
 * PopupWindow that holds a ListView fed by an ArrayAdapter, and registers this object as the item
 * click listener. A click acts only when callback is set, and the clicked item's type byte then
 * picks an action on the FileTransferFragment held in callback.target. Type 0 puts the file list
 * into selection mode, type 1 reloads the model's current path, and type 2 dismisses the selection
 * clip and switches sides on the UI thread. The popup is dismissed on every click path.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class FileTransferDropdown implements AdapterView.OnItemClickListener {

    public final PopupWindow popup;
    public final ArrayAdapter adapter;
    public final View contentView;
    public final FileTransferActivity activity;
    public final int maxWidth;
    /**
     * While this is null, a click only closes the popup.
     */
    public ClipMenuSelectionListener callback;

    public FileTransferDropdown(FileTransferActivity activity) {
        this.activity = activity;
        popup = new PopupWindow(activity);
        popup.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        popup.setTouchable(true);
        popup.setFocusable(true);
        maxWidth = activity.getResources().getDimensionPixelSize(R.dimen.filetransfer_clip_dropdown_max_width);
        Object service = activity.getSystemService("layout_inflater");
        // getClass() works as a null check, so a missing inflater service throws
        // NullPointerException before the cast; the same pattern recurs below.
        service.getClass();
        LayoutInflater inflater = (LayoutInflater) service;
        Object inflated = inflater.inflate(R.layout.dropdownlist_layout, null);
        inflated.getClass();
        contentView = (View) inflated;
        adapter = new ArrayAdapter(activity, R.layout.dropdownlist_item);
        ListView dropdownList = (ListView) contentView.findViewById(R.id.dropdownlist_items);
        dropdownList.setAdapter(adapter);
        dropdownList.setOnItemClickListener(this);
        popup.setContentView(contentView);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Throws if the clicked view is null, before any callback work.
        view.getClass();
        ClipMenuSelectionListener listenerHolder = callback;
        if (listenerHolder != null) {
            LabelHolder item = (LabelHolder) adapter.getItem(position);
            // A null item at that position counts as type 0.
            byte type = item != null ? item.type : 0;
            FileTransferFragment fragment = (FileTransferFragment) listenerHolder.target;
            if (type == 0) {
                ListView fileList = fragment.fileList;
                // Without the fragment's file list there is nothing to select, so the error is
                // logged and the popup is closed before returning.
                if (fileList == null) {
                    Logger3.error("FileTransferFragment", "dropdownlistener: no filetransfer list available");
                    popup.dismiss();
                    return;
                }
                ListAdapter listAdapter = fileList.getAdapter();
                if (listAdapter instanceof FileTransferAdapter) {
                    FileTransferViewModel2 model = fragment.model;
                    if (model != null) {
                        model.setLoading(true);
                    }
                    FileTransferAdapter adapter = (FileTransferAdapter) listAdapter;
                    // The adapter enters selection mode before the selected files are restored and
                    // the selection clip is updated.
                    adapter.selectionMode = true;
                    if (fragment.model != null) {
                        LocalFileHandler localHandler = LocalFileHandler.instance;
                        // Each handler singleton is created on demand, and both are then given the
                        // same empty list, but only while the fragment has a model.
                        if (localHandler == null) {
                            localHandler = new LocalFileHandler();
                            LocalFileHandler.instance = localHandler;
                        }
                        List emptyItems = localHandler.items = java.util.Collections.EMPTY_LIST;
                        RemoteFileHandler remoteHandler = RemoteFileHandler.instance;
                        if (remoteHandler == null) {
                            remoteHandler = new RemoteFileHandler();
                            RemoteFileHandler.instance = remoteHandler;
                        }
                        remoteHandler.items = emptyItems;
                    }
                    fragment.restoreSelectedFiles();
                    fragment.updateSelectionClip2(false);
                    FileTransferViewModel2 model2 = fragment.model;
                    if (model2 != null) {
                        model2.setLoading(true);
                    }
                } else {
                    Logger3.error("FileTransferFragment", "dropdownlistener: no adapter available");
                }
            } else if (type == 1) {
                FileTransferViewModel2 model = fragment.model;
                if (model != null) {
                    String path = model.currentPath;
                    // Throws if the model's current path is null, before a flow is created.
                    path.getClass();
                    TransferCallback pathStateFlow = model.createFlow();
                    model.transferState.load(path, pathStateFlow);
                }
            } else if (type == 2) {
                FileTransferClipPopup clipPopup = fragment.selectionClip;
                if (clipPopup != null) {
                    clipPopup.dismiss();
                }
                FileTransferActivity activity = (FileTransferActivity) fragment.getHostActivity();
                if (activity != null) {
                    // Switching sides is posted with runOnUiThread, and only while the fragment
                    // still returns a host activity.
                    SwitchSidesRunnable task = new SwitchSidesRunnable(fragment, activity);
                    activity.runOnUiThread(task);
                }
            }
        }
        popup.dismiss();
    }
}
