/*
 * File operations over java.nio. X reads a path's attributes without following links and builds a
 * FileInfo, and j moves a path atomically, replacing any target. Both convert each FilePath to a
 * native nio Path first and rethrow failures unchanged through sneakyThrow.
 */
package app.core;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends CacheConfig {

    /**
     * Maps an epoch time of 0 to null, so an unset timestamp reads as missing; for example, 1500
     * ms gives 1500.
     */
    public static Long k0(FileTime fileTime) {
        long millis = fileTime.toMillis();
        if (millis != 0) {
            return Long.valueOf(millis);
        }
        return null;
    }

    @Override
    public FileInfo X(FilePath filePath) {
        try {
            Path nioPath = Paths.get(filePath.bytes.toNativePath());
            BasicFileAttributes attrs;
            try {
                attrs = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                // Any file system error, including a missing path, yields null instead of an
                // exception.
                return null;
            }
            // The link target is read only for symbolic links, and its text is passed as written
            // to DialogHandler.readFromString.
            Path linkPath = attrs.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isFile = attrs.isRegularFile();
            boolean isDir = attrs.isDirectory();
            FilePath resolvedLink = linkPath != null
                    ? DialogHandler.readFromString(linkPath.toString())
                    : null;
            long size = attrs.size();
            FileTime creationTime = attrs.creationTime();
            Long created = creationTime != null ? k0(creationTime) : null;
            FileTime lastMod = attrs.lastModifiedTime();
            Long modified = lastMod != null ? k0(lastMod) : null;
            FileTime lastAccess = attrs.lastAccessTime();
            Long accessed = lastAccess != null ? k0(lastAccess) : null;

            return new FileInfo(isFile, isDir, resolvedLink, size, created, modified, accessed);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void j(FilePath filePath, FilePath filePath2) {
        try {
            try {
                Path sourcePath = Paths.get(filePath.bytes.toNativePath());
                Path targetPath = Paths.get(filePath2.bytes.toNativePath());
                // ATOMIC_MOVE with REPLACE_EXISTING means an existing target is overwritten in one
                // step, or the move fails.
                Files.move(sourcePath, targetPath,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing source is reported as FileNotFoundException with the same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                PlatformAdapter.throwIoException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
