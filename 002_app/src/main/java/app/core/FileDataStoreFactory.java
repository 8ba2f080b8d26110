/*
 * Builds a value for its owner, chosen by the selector byte. Selector 0 returns the dataStore of
 * the FileDataStore held in the owner's lazyMigrator. Any other selector creates that
 * FileDataStore. To do so it resolves the file and claims its canonical path in a set shared by
 * all instances. It then attaches a lock made by the owner's lockFactory for that file.
 */
package app.core;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileDataStoreFactory extends AbstractArityFunction implements Function0 {
    public final byte selector;
    public final DataStoreImpl owner;

    public FileDataStoreFactory(DataStoreImpl dataStoreImpl, byte selector) {
        super(0);
        this.selector = selector;
        this.owner = dataStoreImpl;
    }

    @Override
    public final Object create() {
        try {
            Set set;
            switch (this.selector) {
                case 0:
                    return ((FileDataStore) this.owner.lazyMigrator.getValue()).dataStore;
                default:
                    DataStoreFiles dataStoreFiles = this.owner.appContext;
                    File file = (File) dataStoreFiles.fileProvider.create();
                    // The canonical form makes relative, dotted or symlinked spellings of one file
                    // produce the same key in activeFiles.
                    File canonicalFile = file.getCanonicalFile();
                    // The contains test and the add happen under one shared lock, so two threads
                    // cannot both pass the test for the same path.
                    synchronized (DataStoreFiles.lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        set = DataStoreFiles.activeFiles;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        absolutePath.getClass();
                        set.add(absolutePath);
                    }
                    return new FileDataStore(canonicalFile, (LockedRunner) dataStoreFiles.lockFactory.invoke(canonicalFile), new io.sentry.android.replay.b0(canonicalFile, (byte) 8));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
