package app.core;

import android.content.Context;
import android.os.Environment;

import java.util.List;
import java.util.LinkedList;

/**
 * The local file browser's root entries (LocalFileHandler's landing page): the standard
 * directories of the shared storage and the storage volume an app files directory lies on. These
 * are ComposeScreenB.addStandardDirectory and CollectionUtils4.getStorageEntries, whose bodies are
 * not in the tree; read plainly from their callers.
 */
public final class LocalStorageEntries {
    private LocalStorageEntries() {
    }

    /**
     * Adds the shared storage's standard directory (Environment.DIRECTORY_*) under the given label.
     */
    public static void addStandardDirectory(List entries, String directoryType, Context context, int labelId) {
        String path = Environment.getExternalStoragePublicDirectory(directoryType).getAbsolutePath();
        entries.add(new FileEntry(24, context.getString(labelId), path));
    }

    /**
     * The root of the storage volume an app files directory ("ROOT/Android/data/PACKAGE/files")
     * lies on, as a one-entry list; empty when the path has no "/Android/" part.
     */
    public static LinkedList<FileEntry> getStorageEntries(String appFilesPath) {
        LinkedList<FileEntry> entries = new LinkedList<>();
        int index = appFilesPath.indexOf("/Android/");
        if (index > 0) {
            String root = appFilesPath.substring(0, index);
            entries.add(new FileEntry(24, root.substring(root.lastIndexOf('/') + 1), root));
        }
        return entries;
    }
}
