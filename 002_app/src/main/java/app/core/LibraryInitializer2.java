/*
 * Loading this startup component class runs LibraryLoader.ensureLoaded in its static initializer.
 */
package app.core;

public final class LibraryInitializer2 implements StartupComponent {
    static {
        LibraryLoader.ensureLoaded();
    }
}
