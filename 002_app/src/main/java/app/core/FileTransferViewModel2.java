package app.core;

import android.content.SharedPreferences;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base file transfer view model. Its closeables are released through CloseableHolder.clear.
 */
public abstract class FileTransferViewModel2 extends CloseableHolder {
    public boolean loading;
    public boolean loaded;
    public final RemoteControlApplication application;
    public final StorageAwareItem storageAwareItem;
    public final SharedPreferences preferences;
    public final ComputerConnector connector;
    public String currentPath;
    public WeakReference listenerReference;

    public FileTransferViewModel2(RemoteControlApplication application, StorageAwareItem storageAwareItem, SharedPreferences preferences, ComputerConnector connector) {
        super();
        this.application = application;
        this.storageAwareItem = storageAwareItem;
        this.preferences = preferences;
        this.connector = connector;
        // The path starts empty. The weak reference starts out holding null and never keeps a
        // listener alive.
        currentPath = "";
        listenerReference = new WeakReference<>(null);
    }

    /**
     * Creates either handler singleton on first use. Local pending files win: 3 local and 5 remote
     * give 3, and the counts are never summed.
     */
    public static int getPendingTransferCount() {
        LocalFileHandler localHandler = LocalFileHandler.instance;
        if (localHandler == null) {
            localHandler = new LocalFileHandler();
            LocalFileHandler.instance = localHandler;
        }
        List localFiles = localHandler.pendingFiles;
        if (!localFiles.isEmpty()) {
            return localFiles.size();
        }
        RemoteFileHandler remoteHandler = RemoteFileHandler.instance;
        if (remoteHandler == null) {
            remoteHandler = new RemoteFileHandler();
            RemoteFileHandler.instance = remoteHandler;
        }
        List remoteFiles = remoteHandler.pendingFiles;
        if (!remoteFiles.isEmpty()) {
            return remoteFiles.size();
        }
        return 0;
    }

    public TransferFlow createFlow() {
        UiDispatcher uiDispatcher = new UiDispatcher(this);
        return new FlowWrapper(uiDispatcher);
    }

    public abstract String getSubtitle();

    /**
     * Returns a copy, so edits to the result do not reach storageAwareItem.
     */
    public final ArrayList getFileList() {
        List items = storageAwareItem.items;
        return new ArrayList<>(items);
    }

    public String getTitle() {
        String string = application.getString(R.string.tv_filetransfer_title);
        return string;
    }

    public abstract boolean isTransferInProgress();

    public boolean adaptForSmartphone() {
        return false;
    }

    public abstract boolean canTransfer();

    public void onViewCreated() {}

    public void onViewResumed() {}

    public void onViewPaused() {}

    public abstract void openPath(String path, PathCallback callback);

    public void onDataChanged(FileEntry fileEntry) {}

    public abstract void onSelectionModeChanged(boolean enabled);

    public void onVisibilityChanged(boolean visible) {}

    /**
     * Stores the caller's list itself, so the caller's later changes are visible here.
     */
    public void setFileList(ArrayList items) {
        storageAwareItem.items = items;
    }

    public boolean isFileListEmpty() {
        return storageAwareItem.items.isEmpty();
    }

    public abstract void refresh();
}
