/*
 * Stateless class with one shared instance created at class load.
 */
package app.core;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder instance = new SingletonHolder();
        INSTANCE = instance;
    }
}
