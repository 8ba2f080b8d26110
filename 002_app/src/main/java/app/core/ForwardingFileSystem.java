/*
 * A file system wrapper that passes operations to a delegate and changes three of them. list
 * returns a sorted copy, and metadataOrNull rebuilds metadata that carries a symlink target.
 * sinkCreating first runs failReadOnly on each missing ancestor, outermost first, and then asks
 * the delegate for the sink.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends BaseFileSystem {
    public final BaseFileSystem delegate;

    public ForwardingFileSystem(BaseFileSystem fileSystem) {
        this.delegate = fileSystem;
    }

    @Override
    public final void atomicMove(FilePath filePath, FilePath target) {
        this.delegate.atomicMove(filePath, target);
    }

    @Override
    public final ByteSink appendingSink(FilePath filePath) {
        return this.delegate.appendingSink(filePath);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void deleteFile(FilePath filePath) {
        this.delegate.deleteFile(filePath);
    }

    @Override
    public final void failReadOnly(FilePath filePath) {
        this.delegate.failReadOnly(filePath);
    }

    @Override
    public final List list(FilePath filePath) {
        // The delegate's result is copied into a new list and sorted, so callers get an order that
        // does not depend on the delegate's.
        Iterable<FilePath> list = this.delegate.list(filePath);
        ArrayList arrayList = new ArrayList();
        for (FilePath next : list) {
            arrayList.add(next);
        }
        ListUtils.sort(arrayList);
        return arrayList;
    }

    @Override
    public final PathMetadata metadataOrNull(FilePath filePath) {
        PathMetadata metadataOrNull = this.delegate.metadataOrNull(filePath);
        // A missing path gives null, and metadata without a symlink target is returned unchanged.
        if (metadataOrNull == null) {
            return null;
        }
        FilePath target = (FilePath) metadataOrNull.symlinkTarget;
        if (target == null) {
            return metadataOrNull;
        }
        boolean regularFile = metadataOrNull.isRegularFile;
        boolean directory = metadataOrNull.isDirectory;
        Long size = (Long) metadataOrNull.size;
        Long createdAt = (Long) metadataOrNull.createdAtMillis;
        Long modifiedAt = (Long) metadataOrNull.lastModifiedAtMillis;
        Long accessedAt = (Long) metadataOrNull.lastAccessedAtMillis;
        Map extras = (Map) metadataOrNull.extras;
        // Every field, target included, is copied into a new PathMetadata instead of returning the
        // delegate's object.
        return new PathMetadata(regularFile, directory, target, size, createdAt, modifiedAt, accessedAt, extras);
    }

    @Override
    public final FileAccessHandle openReadOnly(FilePath filePath) {
        return this.delegate.openReadOnly(filePath);
    }

    @Override
    public final ByteSource source(FilePath filePath) {
        return this.delegate.source(filePath);
    }

    @Override
    public final ByteSink sinkCreating(FilePath filePath, boolean z) {
        FilePath parent = filePath.parent();
        if (parent != null) {
            // Collect the missing ancestors and handle them outermost first.
            DequeList missing = new DequeList();
            // The walk goes up until it meets an existing ancestor or the root, and addFirst keeps
            // the list outermost first: for a/b/c/f with only a present, the list is a/b then
            // a/b/c.
            while (parent != null && !exists(parent)) {
                missing.addFirst(parent);
                parent = parent.parent();
            }
            Iterator it = missing.iterator();
            while (it.hasNext()) {
                // Each call reaches the delegate through this class's own failReadOnly.
                failReadOnly((FilePath) it.next());
            }
        }
        return this.delegate.sinkCreating(filePath, z);
    }

    @Override
    public final String toString() {
        // The result is the simple class name followed by the delegate's text, as in
        // ForwardingFileSystem(<delegate>).
        return ReflectionSupport.factory.getOrCreateKotlinClass(ForwardingFileSystem.class).getSimpleName() + "(" + this.delegate + ')';
    }
}
