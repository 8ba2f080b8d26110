package app.core;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Holds only a static initializer and declares no members of its own.
 */
public final class WeakSetUtil {
    static {
        // The created set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
