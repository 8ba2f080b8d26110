/*
 * Loading this class calls LibraryLoader.ensureLoaded from its static initializer.
 */
package app.core;

public final class LibraryInitializer implements LibraryDependent {
   static {
      LibraryLoader.ensureLoaded();
   }
}
