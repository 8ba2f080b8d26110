/*
 * Owns an ObjectMap and three flags, with isActive starting true. releaseEntries walks each live
 * slot of the map, reads the elements of any InteractionBuffer key, and finally clears the map.
 */
package app.core;

public final class TrackedMapOwner implements ManagedState {
    public final ObjectMap entries;
    public boolean isEnabled;
    public boolean isChanged;
    public boolean isActive = true;

    public TrackedMapOwner() {
        this.entries = new ObjectMap();
    }

    public final void releaseEntries() {
        ObjectMap map = this.entries;
        Object[] keys = map.keys;
        long[] controlBytes = map.control;
        int lastSlot = controlBytes.length - 2;
        if (lastSlot >= 0) {
            int slotIndex = 0;
            while (true) {
                long group = controlBytes[slotIndex];
                // Each control long holds eight slot bytes; a group is skipped when none of its
                // bytes marks a live slot.
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Every group except the last scans 8 slots. At slotIndex == lastSlot the
                    // shifted sign bit gives 1, so the last group scans 7 and the break below ends
                    // the walk.
                    int range = 8 - (~(slotIndex - lastSlot) >>> 31);
                    for (int i = 0; i < range; i++) {
                        // A byte below 128 marks an occupied slot, whose key is at slotIndex * 8 +
                        // i.
                        if ((group & 255) < 128) {
                            Object key = keys[(slotIndex << 3) + i];
                            if (key instanceof InteractionBuffer) {
                                InteractionBuffer buffer = (InteractionBuffer) key;
                                Object[] elements = buffer.elements;
                                for (int j = 0; j < buffer.count; j++) {
                                    Object element = elements[j];
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (range != 8) {
                        break;
                    }
                }
                if (slotIndex == lastSlot) {
                    break;
                }
                slotIndex++;
            }
        }
        map.clear();
    }
}
