/*
 * Adapts a reference-release object to AutoCloseable so try-with-resources can close it.
 */
package app.core;

public final class ResourceCloser implements AutoCloseable {
   public final ReferenceRelease resource;

   public ResourceCloser(ReferenceRelease resource) {
      this.resource = resource;
   }

   @Override
   public final void close() {
      this.resource.close();
   }
}
