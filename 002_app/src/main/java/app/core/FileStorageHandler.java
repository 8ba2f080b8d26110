package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One side of a file transfer's file browser: the local storage (LocalFileHandler) or the partner's
 * file system (RemoteFileHandler). items are the entries selected for a transfer. This is the file
 * role of the R8-merged StorageAwareItem (its no-argument kind 1: attach / load / remove / reset,
 * the parent of a path, the storage check, the title), written here with the same bodies;
 * StorageAwareItem keeps it. deleteFile / createDirectory / matchesExtra (rename) are its
 * matchesSingle / matchesPair / matchesExtra.
 */
public abstract class FileStorageHandler {
    public List items;

    public FileStorageHandler() {
        this.items = new ArrayList();
    }

    public abstract void attach(Context application, String id, FileListListener adapter);

    public abstract void load(String id, TransferCallback callback);

    public abstract void remove(String id);

    public abstract void reset();

    /**
     * Null paths throw NullPointerException; any other path is not deleted by default.
     */
    public boolean deleteFile(String path) {
        if (path != null) {
            return false;
        }
        throw new NullPointerException();
    }

    public boolean createDirectory(String parent, String name) {
        return false;
    }

    /**
     * Renames the entry; null ids throw NullPointerException, and by default nothing is renamed.
     */
    public boolean matchesExtra(String storableId, String extra) {
        if (storableId != null) {
            return false;
        }
        throw new NullPointerException();
    }

    /**
     * Returns "" for a null or empty uri, for the external storage root itself, or when there is
     * no parent; "/sdcard/Download/a.txt" gives "/sdcard/Download".
     */
    public String getParentDirectory(String uri) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (uri != null && uri.length() != 0 && !ObjectUtils.isEqual(uri, externalStorageDirectory.getAbsolutePath())) {
            String parent = (new File(uri)).getParent();
            if (parent != null && parent.length() != 0) {
                return parent;
            }
        }
        return "";
    }

    public boolean isExternalStorageMounted() {
        String externalStorageState;
        try {
            externalStorageState = Environment.getExternalStorageState();
            // A null state is routed into the catch below, logged and treated as "unknown", so the
            // method returns false.
            if (externalStorageState == null) {
                throw new NullPointerException();
            }
        } catch (NullPointerException e) {
            Logger3.error("StorageHelper", "external storage check failed");
            externalStorageState = "unknown";
        }
        return "mounted".equals(externalStorageState);
    }

    public abstract String getTitle();

    public boolean isAvailable() {
        // Available by default.
        return true;
    }
}
