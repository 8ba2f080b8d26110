/*
 * Function applied to a list of DeviceInfo that folds one DeviceListEntry into it, returning a new
 * list instead of changing the argument. kind picks the mode. 0 merges into the first entry whose
 * id matches the TeamViewer id, or appends a new item when none matches. Any other value merges
 * every match and never appends. Matching entries are combined with UiUtils2.mergeDeviceEntry.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeviceListUpdater implements Function1 {
    public final byte kind;
    public final DeviceListEntry entry;

    public DeviceListUpdater(DeviceListEntry deviceListEntry, byte kind) {
        this.kind = kind;
        this.entry = deviceListEntry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        byte b = this.kind;
        DeviceListEntry deviceListEntry = this.entry;
        List<DeviceInfo> list = (List) obj;
        switch (b) {
            case 0:
                // Replace the entry with the same TeamViewer id, or append a new one
                list.getClass();
                Iterator<DeviceInfo> it = list.iterator();
                // i counts positions up to the first id match and becomes -1 when the iterator
                // runs out. With ids [5, 7, 9], entry id 7 gives 1 and entry id 4 gives -1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (it.next().id == deviceListEntry.getTeamViewerId()) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    arrayList = new ArrayList(list);
                    arrayList.set(i, UiUtils2.mergeDeviceEntry(deviceListEntry, (DeviceInfo) arrayList.get(i)));
                } else {
                    arrayList = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(list, UiUtils2.toDeviceListItem(deviceListEntry));
                }
                return arrayList;
            default:
                // Update every entry with the same TeamViewer id
                list.getClass();
                // Capacity comes from ArrayUtils.sizeOrDefault(list, 10). The output keeps the
                // input order and length, so a list with no match comes back as a copy with the
                // same elements.
                ArrayList arrayList2 = new ArrayList(ArrayUtils.sizeOrDefault(list, 10));
                for (DeviceInfo deviceInfo : list) {
                    if (deviceInfo.id == deviceListEntry.getTeamViewerId()) {
                        deviceInfo = UiUtils2.mergeDeviceEntry(deviceListEntry, deviceInfo);
                    }
                    arrayList2.add(deviceInfo);
                }
                return arrayList2;
        }
    }
}
