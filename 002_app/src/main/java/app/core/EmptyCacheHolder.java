/*
 * Exposes one shared instance, created during class initialization, that carries no state.
 */
package app.core;

import java.util.LinkedHashMap;

public final class EmptyCacheHolder {

    public static final EmptyCacheHolder INSTANCE;

    static {
        EmptyCacheHolder emptyCacheHolder = new EmptyCacheHolder();
        INSTANCE = emptyCacheHolder;
        new LinkedHashMap();
    }
}
