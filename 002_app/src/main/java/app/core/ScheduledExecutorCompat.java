/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, when
 * the class loads. The static field holds that Method, or null if the lookup throws anything, so
 * callers must check for null before invoking it.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;

        try {
            final Class[] paramTypes = {boolean.class};
            method = ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy",
                    paramTypes
            );
        } catch (Throwable ignored) {
            // Method not available; the reference stays null.
        }
        removeOnCancelPolicyMethod = method;
    }
}
