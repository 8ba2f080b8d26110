/*
 * Wraps java.io.File operations behind FilePath so callers can test existence, read metadata, list
 * directories, open readers, sources and sinks, and move and delete files. Class initialization
 * picks a platform implementation by probing for java.nio.file.Files and resolves the JVM temp
 * directory once. The opening, moving and deleting methods convert the FilePath with toFile, make
 * one File or stream call, and rethrow any Throwable unchanged through sneakyThrow, so checked
 * IOExceptions escape undeclared. exists and metadataOrThrow both rest on metadataOrNull, so a
 * subclass that overrides it changes all three.
 */
package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FileSystem
implements Closeable {
    public static final CacheConfig platformFileSystem;
    public static final FilePath tempDirectory;

    static {
        CacheConfig fileSystem;
        try {
            // Only the class lookup matters: if java.nio.file.Files is absent, the
            // ClassNotFoundException path falls back to the plain CacheConfig implementation.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioSystemFileSystem();
        }
        catch (ClassNotFoundException classNotFoundException) {
            fileSystem = new CacheConfig();
        }
        platformFileSystem = fileSystem;
        String separator = FilePath.SEPARATOR;
        String property = System.getProperty("java.io.tmpdir");
        // The temp directory comes from the java.io.tmpdir system property, read once at class
        // load.
        tempDirectory = DialogHandler.readFromString(property);
        new ResourceFileSystem(Objects.requireNonNull(ResourceFileSystem.class.getClassLoader()));
    }

    public final boolean exists(FilePath filePath) {
        return this.metadataOrNull(filePath) != null;
    }

    public List list(FilePath filePath) {
        File file = filePath.toFile();
        // File.list returns null both for a missing path and for a path that is not a readable
        // directory; the exists check tells them apart, so a missing path gets a not-found error
        // and anything else a generic I/O failure.
        String[] names = file.list();
        if (names == null) {
            if (!file.exists()) {
                ErrorThrower2.throwFileNotFound(filePath, "no such file: ");
                return null;
            }
            ErrorThrower.throwIOException(filePath, "failed to list ");
            return null;
        }
        ArrayList list = new ArrayList();
        for (String name : names) {
            list.add(filePath.resolve(name));
        }
        // File.list guarantees no order, so the resolved children go through sortInPlace before
        // they are returned.
        CollectionSorting.sortInPlace(list);
        return list;
    }

    public final FileMetadata metadataOrThrow(FilePath filePath) {
        FileMetadata fileMetadata = this.metadataOrNull(filePath);
        if (fileMetadata != null) {
            return fileMetadata;
        }
        ErrorThrower2.throwFileNotFound(filePath, "no such file: ");
        return null;
    }

    public FileMetadata metadataOrNull(FilePath filePath) {
        File file = filePath.toFile();
        boolean bl = file.isFile();
        boolean bl2 = file.isDirectory();
        long l = file.lastModified();
        long l2 = file.length();
        // A missing path reports false, false, 0 and 0, but an existing empty entry can too, so
        // exists() is consulted only when all four match, which saves a system call in the common
        // case.
        if (!bl && !bl2 && l == 0L && l2 == 0L && !file.exists()) {
            return null;
        }
        // Size and last-modified are boxed; the three null arguments leave those metadata fields
        // unset.
        return new FileMetadata(bl, bl2, null, Long.valueOf(l2), null, Long.valueOf(l), null);
    }

    public RandomAccessReader openReadOnly(FilePath filePath) {
        try {
            return new RandomAccessReader(new RandomAccessFile(filePath.toFile(), "r"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ByteSink sinkCreating(FilePath filePath, boolean bl) {
        try {
            // With the flag set, an existing target is rejected before any stream opens, so it is
            // never truncated; otherwise append false truncates an existing file or creates a new
            // one.
            if (bl && this.exists(filePath)) {
                throw new IOException(filePath + " already exists.");
            }
            File file = filePath.toFile();
            FileOutputStream stream = io.sentry.config.a.f(file, new FileOutputStream(file, false), false);
            return new FileSink(stream, new IoTimeout());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
    }

    public ByteSink appendingSink(FilePath filePath) {
        try {
            File file = filePath.toFile();
            // Append mode keeps the existing bytes and writes after them, creating the file if it
            // is absent.
            FileOutputStream stream = io.sentry.config.a.f(file, new FileOutputStream(file, true), true);
            return new FileSink(stream, new IoTimeout());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void atomicMove(FilePath filePath, FilePath filePath2) {
        try {
            // File.renameTo signals failure only through its false return, which is turned into an
            // IOException naming both paths.
            if (!filePath.toFile().renameTo(filePath2.toFile())) {
                throw new IOException("failed to move " + filePath + " to " + filePath2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FileSource source(FilePath filePath) {
        try {
            File file = filePath.toFile();
            return new InputStreamSource(io.sentry.config.a.c(file, new FileInputStream(file)), IoTimeout.NONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void failReadOnly(FilePath filePath) {
        try {
            // Always throws an IOException naming this file system rather than the path, which
            // escapes unchecked through sneakyThrow.
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void deleteFile(FilePath filePath) {
        try {
            // Thread.interrupted clears the interrupt flag, so a pending interrupt is reported
            // once as InterruptedIOException before any deletion is attempted.
            if (Thread.interrupted()) {
                throw new InterruptedIOException("interrupted");
            }
            File file = filePath.toFile();
            // A failed delete counts as an error only if the file still exists, so deleting a
            // missing file succeeds silently.
            if (!file.delete() && file.exists()) {
                ErrorThrower.throwIOException(filePath, "failed to delete ");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void deleteOrFail(FilePath filePath) {
        this.deleteFile(filePath);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
