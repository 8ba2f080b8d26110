/*
 * Holds one lazily created shared AppRegistry, using double-checked locking so later calls read
 * the volatile field without taking the lock.
 */
package app.core;

public final class AppRegistry extends Preconditions2 {
    public static volatile AppRegistry INSTANCE = null;
    public static final ClassMetadata FALLBACK_STRATEGY = new ClassMetadata((byte) 0);
    public final ExecutorDispatcher registry = new ExecutorDispatcher();

    public static AppRegistry getInstance() {
        AppRegistry strategy2 = INSTANCE;
        if (strategy2 != null) {
            return strategy2;
        }
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        synchronized (AppRegistry.class) {
            if (INSTANCE == null) {
                INSTANCE = new AppRegistry();
            }
            return INSTANCE;
        }
    }

}
