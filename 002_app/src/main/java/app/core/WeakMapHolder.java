/*
 * One process-wide map whose weakly held keys drop out once unreachable elsewhere; each single
 * call is synchronized.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapHolder {
    public static final Map sharedWeakCache = Collections.synchronizedMap(new WeakHashMap());
}
