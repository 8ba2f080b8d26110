/*
 * Provides one shared instance and one static WeakHashMap whose keys are weakly held.
 */
package app.core;

import java.util.WeakHashMap;

public final class WeakCache {
    public static final WeakCache INSTANCE = new WeakCache();

    public static final WeakHashMap weakHashMap = new WeakHashMap();
}
