/*
 * Releases one hold on a disk cache entry when closed. The released flag makes every close after
 * the first do nothing. Under the store's lock, the entry's sequenceNumber counter drops by one,
 * and at zero a zombie entry is removed from the store.
 */
package app.core;

public final class ReferenceRelease implements AutoCloseable {
    public boolean released;
    public final LruDiskStore session;
    public final DiskLruEntry entry;

    public ReferenceRelease(LruDiskStore session, DiskLruEntry entry) {
        this.session = session;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (!this.released) {
            this.released = true;
            LruDiskStore session = this.session;
            synchronized (session.lock) {
                DiskLruEntry entry = this.entry;
                // Drop the entry once its last reference is released and it is marked as zombie.
                if (--entry.sequenceNumber == 0 && entry.zombie) {
                    session.removeEntry(entry);
                }
            }
            return;
        }
    }
}
