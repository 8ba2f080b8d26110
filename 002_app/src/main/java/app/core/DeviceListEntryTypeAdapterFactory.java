/*
 * Hands out one fixed DeviceListEntryType adapter: a() returns the stored adapter only for an
 * empty annotation set and a type that s07.k accepts against DeviceListEntryType.class, and null
 * for every other request.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntryType;

import java.lang.reflect.Type;
import java.util.Set;

import app.core.ki8;
import app.core.s07;
import app.core.wx4;
import app.core.xt3;
import app.core.yt3;

public final class DeviceListEntryTypeAdapterFactory implements xt3 {
    public final DeviceListEntryTypeAdapter adapter;

    public DeviceListEntryTypeAdapterFactory(DeviceListEntryTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final yt3 a(Type type, Set set, wx4 moshi) {
        // Any annotation on the request means this factory declines, even when the type matches.
        if (!set.isEmpty()) {
            return null;
        }
        Set noAnnotations = ki8.a;
        if (s07.k(DeviceListEntryType.class, type)) {
            return this.adapter;
        }
        return null;
    }
}
