/*
 * Exposes class-loader resources as a read-only file system. Paths are normalized against ROOT
 * ("/") and turned into a relative string. That string is tried against each entry of roots, a
 * lazily built list of pairs of a backing file system and a base path. Listing merges results from
 * every root, while metadata and a0 use the first root that answers. j0 instead asks the class
 * loader directly for the resource URL. d, j, b0 and t only throw an IOException saying the system
 * is read-only.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.core.hn2;
import app.core.kr1;
import app.core.lw3;

public final class ResourceFileSystem extends hn2 {
    public static final FilePath ROOT;
    public final ClassLoader classLoader;
    public final LazyValue roots;
    public final hn2 delegate;

    static {
        final String separator = FilePath.separator;
        ROOT = HsvColors.readFromString("/");
    }

    public ResourceFileSystem(ClassLoader classLoader) {
        final hn2 platformFileSystem = hn2.m;
        platformFileSystem.getClass();
        this.classLoader = classLoader;
        this.delegate = platformFileSystem;
        // Roots are computed on the first getValue, not in the constructor.
        this.roots = new LazyValue(new DispatchCallable(this, (byte)0x6));
    }

    @Override
    public ByteSink d(final FilePath filePath) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public void j(final FilePath filePath, final FilePath filePath2) {
        filePath2.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public List F(final FilePath p0) {
        final FilePath root = ResourceFileSystem.ROOT;
        root.getClass();
        // Normalizes p0 under ROOT and converts it to a string relative to ROOT, the form appended
        // to each root's base path.
        final String utf8 = PathResolver.resolve(root, p0, true)
                .relativeTo(root)
                .bytes.utf8();
        // The LinkedHashSet drops names already seen in an earlier root and keeps first-seen
        // order.
        final LinkedHashSet set = new LinkedHashSet<>();
        int n = 0;
        for (Object o : (List)this.roots.getValue()) {
            final hn2 first = (hn2)((LicenseEntry)o).first;
            final FilePath second = (FilePath)((LicenseEntry)o).second;
            try {
                final Iterable list = first.F(second.resolve(utf8));
                final ArrayList filtered = new ArrayList<>();
                for (Object element : list) {
                    // Entries that isNotClassFile rejects are left out of the listing.
                    if (UiUtils2.isNotClassFile((FilePath)element)) {
                        filtered.add(element);
                    }
                }
                final ArrayList addAllItems = new ArrayList<>(ArrayUtils.sizeOrDefault(filtered, 10));
                for (Object element : filtered) {
                    final FilePath path = (FilePath)element;
                    // Each child is re-rooted: the root's base path is stripped and backslashes
                    // become '/'. So base /res with child /res/img/a.png leaves /img/a.png, which
                    // is then resolved against ROOT.
                    final String removePrefix = StringExtensionsKt.removePrefix(
                            path.bytes.utf8(),
                            second.bytes.utf8()
                    );
                    addAllItems.add(root.resolve(removePrefix.replace('\\', '/')));
                }
                CollectionUtils3.addAllItems(set, addAllItems);
                // Records that at least one root listed the path; an IOException from a later root
                // does not undo this.
                n = 1;
            } catch (Exception ex) {
                // Only IOException is skipped, so the remaining roots are still tried; any other
                // exception is rethrown unchecked.
                if (!(ex instanceof IOException)) {
                    throw sneakyThrow(ex);
                }
            }
        }
        // If no root could list the path, it is reported as not found; otherwise the merged set is
        // copied into a list.
        if (n != 0) {
            return kotlin.collections.CollectionsKt.toList(set);
        }
        IllegalStateReporter.throwFileNotFound(p0, "file not found: ");
        return null;
    }

    @Override
    public kr1 X(final FilePath filePath) {
        filePath.getClass();
        // Rejected paths, and paths no root knows, give null rather than an error; otherwise the
        // first root with non-null metadata wins.
        if (UiUtils2.isNotClassFile(filePath)) {
            final FilePath root = ResourceFileSystem.ROOT;
            root.getClass();
            final String utf8 = PathResolver.resolve(root, filePath, true)
                    .relativeTo(root)
                    .bytes.utf8();
            for (Object o : (List)this.roots.getValue()) {
                final kr1 metadataOrNull = ((hn2)((LicenseEntry)o).first).X(
                        ((FilePath)((LicenseEntry)o).second).resolve(utf8));
                if (metadataOrNull != null) {
                    return metadataOrNull;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public lw3 a0(final FilePath filePath) {
        // Rejected paths are reported as not found before any root is tried.
        if (!UiUtils2.isNotClassFile(filePath)) {
            IllegalStateReporter.throwFileNotFound(filePath, "file not found: ");
            return null;
        }
        final FilePath root = ResourceFileSystem.ROOT;
        root.getClass();
        final String utf8 = PathResolver.resolve(root, filePath, true)
                .relativeTo(root)
                .bytes.utf8();
        for (Object o : (List)this.roots.getValue()) {
            final hn2 first = (hn2)((LicenseEntry)o).first;
            final FilePath second = (FilePath)((LicenseEntry)o).second;
            try {
                // The first root that opens without FileNotFoundException supplies the result; any
                // other exception stops the search and propagates.
                return first.a0(second.resolve(utf8));
            } catch (Exception ex) {
                if (!(ex instanceof FileNotFoundException)) {
                    throw sneakyThrow(ex);
                }
            }
        }
        IllegalStateReporter.throwFileNotFound(filePath, "file not found: ");
        return null;
    }

    @Override
    public ByteSink b0(final FilePath filePath, final boolean b) {
        filePath.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public FileSource j0(final FilePath filePath) {
        try {
            filePath.getClass();
            if (UiUtils2.isNotClassFile(filePath)) {
                final FilePath root = ResourceFileSystem.ROOT;
                root.getClass();
                // Unlike the other lookups, this asks the class loader directly, with the resolve
                // flag false; a null URL means not found.
                final URL resource = this.classLoader.getResource(PathResolver.resolve(root, filePath, false)
                        .relativeTo(root)
                        .bytes.utf8());
                if (resource == null) {
                    IllegalStateReporter.throwFileNotFound(filePath, "file not found: ");
                    return null;
                }
                final URLConnection openConnection = resource.openConnection();
                // Disabling caches keeps this stream from sharing a cached JarFile with other
                // connections to the same jar.
                if (openConnection instanceof JarURLConnection) {
                    ((JarURLConnection)openConnection).setUseCaches(false);
                }
                final InputStream inputStream = openConnection.getInputStream();
                inputStream.getClass();
                return UiUtils3.createJsonReader(inputStream);
            } else {
                IllegalStateReporter.throwFileNotFound(filePath, "file not found: ");
                return null;
            }
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void t(final FilePath filePath) {
        filePath.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
