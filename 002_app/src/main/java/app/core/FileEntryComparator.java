package app.core;

import java.util.Comparator;

/**
 * The order of a listed directory. The order itself is not in the tree; read plainly: directories
 * and drives before files, then by name ignoring case.
 */
public final class FileEntryComparator implements Comparator<FileEntry> {
    public static final FileEntryComparator INSTANCE = new FileEntryComparator();

    @Override
    public int compare(FileEntry first, FileEntry second) {
        boolean firstIsFile = first.type == EntryType.File;
        boolean secondIsFile = second.type == EntryType.File;
        if (firstIsFile != secondIsFile) {
            return firstIsFile ? 1 : -1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name);
    }
}
