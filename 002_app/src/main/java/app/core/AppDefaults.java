/*
 * Exposes one shared Provider2 instance built from DefaultFactories.DEFAULT.
 */
package app.core;

public abstract class AppDefaults {
    public static final Provider2 DEFAULT_INSTANCE = new Provider2(DefaultFactories.DEFAULT);
}
