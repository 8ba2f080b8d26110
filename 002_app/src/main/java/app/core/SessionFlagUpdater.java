/*
 * Turns a device list into a new list in which every entry whose id equals matchId is replaced by
 * a copy carrying enabled, while other entries keep their position and the input list is left
 * unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionFlagUpdater implements Function1 {
    public final long matchId;
    public final boolean enabled;

    public SessionFlagUpdater(long matchId, boolean enabled) {
        this.matchId = matchId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        List<DeviceInfo> sessions = (List<DeviceInfo>) obj;
        // Throws NullPointerException on a null list.
        sessions.getClass();
        // Sizes the result to the list's size when it is a collection, else to 10.
        ArrayList<DeviceInfo> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (DeviceInfo device : (List<DeviceInfo>) sessions) {
            // Matching is by id only, so several devices with the same id are all replaced.
            if(device.id == matchId) {
                device = DeviceInfo.copy(device, 0x0L, null, null, null, null, enabled, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194239);
            }
            mapped.add(device);
        }
        return mapped;
    }
}
