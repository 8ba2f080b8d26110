/*
 * Holds one process-wide static map that starts empty when the class first loads.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class AppInfoHolder {
    /**
     * Shared by every caller and not synchronized here, so concurrent use needs outside locking.
     */
    public static final HashMap cache;

    static {
        new HashSet(Arrays.asList("native", "unity"));
        cache = new HashMap();
        BuilderUtils.concatIntStrings(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
                .concat("PlayCoreVersion");
    }
}
