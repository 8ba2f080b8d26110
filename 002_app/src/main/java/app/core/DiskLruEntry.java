/*
 * Tracks one key of a DiskCache. It resolves two data files in the cache directory, each with a
 * .tmp partner, and keeps flags for readability, an active editor and removal, plus a count of
 * open snapshots. snapshot gives out a ReferenceRelease only when every data file still exists.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {
    public final DiskCache cache;
    public boolean readable;
    public io.sentry.EntryEditor activeEditor;
    public boolean removed;
    public int openSnapshots;
    public final String key;
    public final long[] lengths;
    public final ArrayList files;
    public final ArrayList tempFiles;

    public DiskLruEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.files = new ArrayList(2);
        this.tempFiles = new ArrayList(2);
        // The "key." prefix is built once and reused. For key "abc" the loop yields abc.0,
        // abc.0.tmp, abc.1 and abc.1.tmp, and setLength cuts back to "abc." after each index.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < 2; index++) {
            sb.append(index);
            this.files.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.tempFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final ReferenceRelease snapshot() {
        // No snapshot is given while the entry is unreadable, being edited or removed.
        if (!this.readable || this.activeEditor != null || this.removed) {
            return null;
        }
        ArrayList files = this.files;
        int size = files.size();
        int index = 0;
        while (true) {
            DiskCache cache = this.cache;
            if (index >= size) {
                // openSnapshots is incremented only when a snapshot is actually returned.
                this.openSnapshots++;
                return new ReferenceRelease(cache, this);
            } else if (!cache.fileSystem.exists((FilePath) files.get(index))) {
                try {
                    // removeEntry may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            } else {
                index++;
            }
        }
    }
}
