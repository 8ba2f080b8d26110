/*
 * Base view model for a file-transfer screen. It holds the application, a storage handler whose
 * items list serves as the file list, the preferences and a connector, along with path, listener
 * and mode flags. Subclasses supply the subtitle, connection and transfer status, loading, refresh
 * and file-received handling. The other lifecycle and change hooks default to no-ops or false.
 * getPendingItemCount reads two singleton handlers that are created on first use, checking the
 * local one first.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base file transfer view model (an androidx ViewModel; CloseableHolder is a copy of it).
 */
public abstract class FileTransferViewModel2 extends androidx.lifecycle.ViewModel {
    public boolean loading;
    public boolean loaded;
    public final RemoteControlApplication app;
    public final FileStorageHandler transferState;
    public final SharedPreferences preferences;
    public final ComputerConnector connector;
    public String currentPath;
    public WeakReference listenerRef;
    public boolean isSelectionMode;
    public boolean isTransferring;

    public FileTransferViewModel2(RemoteControlApplication application, FileStorageHandler storageAwareItem, SharedPreferences preferences, ComputerConnector connector) {
        super();
        this.app = application;
        this.transferState = storageAwareItem;
        this.preferences = preferences;
        this.connector = connector;
        // The path starts empty, and the listener reference holds null until a listener is set.
        currentPath = "";
        listenerRef = new WeakReference<>(null);
    }

    public static int getPendingItemCount() {
        // Each handler singleton is created and stored on first use.
        LocalFileHandler localHandler = LocalFileHandler.instance;
        if (localHandler == null) {
            localHandler = new LocalFileHandler();
            LocalFileHandler.instance = localHandler;
        }
        List localFiles = localHandler.items;
        // A non-empty local list always wins. The remote count is used only when there are no
        // local items, and 0 is returned when both lists are empty. For example, 3 local and 5
        // remote items give 3.
        if (!localFiles.isEmpty()) {
            return localFiles.size();
        }
        RemoteFileHandler remoteHandler = RemoteFileHandler.instance;
        if (remoteHandler == null) {
            remoteHandler = new RemoteFileHandler();
            RemoteFileHandler.instance = remoteHandler;
        }
        List remoteFiles = remoteHandler.items;
        if (!remoteFiles.isEmpty()) {
            return remoteFiles.size();
        }
        return 0;
    }

    public TransferCallback createFlow() {
        UiDispatcher uiDispatcher = new UiDispatcher(this);
        return new FlowWrapper(uiDispatcher);
    }

    public abstract String getSubtitle();

    public final ArrayList getFileList() {
        // Returns a new list, so callers can change it without touching the handler's list.
        return new ArrayList<>(transferState.items);
    }

    public String getTitle() {
        String string = app.getString(R.string.tv_filetransfer_title);
        return string;
    }

    public abstract boolean isTransferInProgress();

    public boolean adaptForSmartphone() {
        return false;
    }

    public abstract boolean isConnected();

    public boolean canRetry() {
        return false;
    }

    public abstract void setLoading(boolean loading);

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public abstract void onFileReceived(String path, FileListListener callback);

    public void onDataChanged(FileEntry fileEntry) {}

    public void onVisibilityChanged(boolean visible) {}

    public void setFileList(ArrayList items) {
        // Stores the given list itself, so later changes the caller makes to it show through here.
        transferState.items = items;
    }

    public boolean hasNoFiles() {
        return transferState.items.isEmpty();
    }

    public abstract void refresh();
}
