/*
 * Holds buffers of pending requests keyed by int. When it is cleared, it cancels every stored job
 * and resets each holder's queue head. onCleared walks the map's metadata words directly, with 8
 * control bytes per long, to find occupied slots.
 */
package app.core;

public final class RequestCancelManager extends CloseableHolder {
    public final MutableIntKeyedMap pendingRequests;

    public RequestCancelManager() {
        MutableIntKeyedMap empty = IntKeyedMaps.EMPTY;
        this.pendingRequests = new MutableIntKeyedMap();
    }

    @Override
    public final void onCleared() {
        IntKeyedMap map = this.pendingRequests;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int maxIndex = metadata.length - 2;
        if (maxIndex >= 0) {
            for (int i = 0; ; i++) {
                long mask = metadata[i];
                long invertedMask = ~(mask << 7);
                // Words that match this test on all 8 bytes hold no entries to visit and are
                // skipped.
                if ((invertedMask & (mask & -9187201950435737472L)) != -9187201950435737472L) {
                    // For earlier words, i - maxIndex is negative, so the shifted term is 0 and
                    // all 8 bytes are checked; on the last word ~0 is -1, the term is 1, and only
                    // 7 are checked.
                    int bitsToCheck = 8 - (~(i - maxIndex) >>> 31);
                    for (int bit = 0; bit < bitsToCheck; bit++) {
                        // A control byte below 128 marks an occupied slot; its data index is the
                        // word index times 8 plus the byte position, so word 2, byte 3 is slot 19.
                        if ((mask & 0xFF) < 128L) {
                            int dataIndex = (i << 3) + bit;
                            int key = keys[dataIndex];
                            InteractionBuffer buffer = (InteractionBuffer) values[dataIndex];
                            Object[] elements = buffer.content;
                            int elementCount = buffer.size;
                            for (int e = 0; e < elementCount; e++) {
                                StateHolder5 holder = (StateHolder5) elements[e];
                                // Each holder's job is cancelled and cleared, then its queue head
                                // is enabled, marked inactive, and has its elements released.
                                CancelHandle job = holder.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                holder.job = null;
                                StateHolder4 holder4 = (StateHolder4) holder.queue.head;
                                holder4.enabled = true;
                                holder4.active = false;
                                holder4.releaseElements();
                            }
                        }
                        mask >>= 8;
                    }
                    // Only the last word checks fewer than 8 bytes, so the scan ends there.
                    if (bitsToCheck != 8) {
                        break;
                    }
                }
                if (i == maxIndex) {
                    break;
                }
            }
        }
    }
}
