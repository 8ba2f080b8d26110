package app.core;

import android.util.TypedValue;

/**
 * The colour lookups' scratch value, one a thread (absent from the tree; written from its one
 * caller, MonitoredDevicesAlarmsFragment.setCountText, which reads it before it takes a colour
 * from the resources, as the resource helpers keep one for resolving colours).
 */
public final class ResourceColors {
    public static final ThreadLocal<TypedValue> tempValues = new ThreadLocal<>();

    private ResourceColors() {
    }
}
