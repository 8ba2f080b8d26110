/*
 * File resource for one path on a StorageFileSystem that opens its data lazily and guards its
 * state with a private lock. openSource creates a SourceReader over the file system's source on
 * the first call and returns that same reader afterwards. close marks the resource closed, then
 * closes the reader and the extra AutoCloseable. After close, getPath and openSource throw
 * IllegalStateException.
 */
package app.core;

public final class ResourceFileSystem2 implements FileResource {
   public boolean closed;
   public SourceReader cachedSource;
   public final FilePath path;
   public final StorageFileSystem fileSystem;
   public final Object lock;
   public final String label;
   public final AutoCloseable resource;

   public ResourceFileSystem2(FilePath path, StorageFileSystem fileSystem, String label, AutoCloseable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.label = label;
      this.resource = resource;
      this.lock = new Object();
   }

   @Override
   public final StorageFileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public final FilePath getPath() {
      FilePath currentPath;
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         currentPath = this.path;
      }
      return currentPath;
   }

   @Override
   public final BufferedInput openSource() {
      SourceReader source;
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         source = this.cachedSource;
         if (source == null) {
            RawSource rawSource = this.fileSystem.source(this.path);
            // The reader is cached, so every later call returns this one instance.
            return this.cachedSource = new SourceReader(rawSource);
         }
      }
      return source;
   }

   @Override
   public final UiHelpers6 getResourceLocation() {
      return null;
   }

   @Override
   public final void close() {
      synchronized(this.lock) {
         // The flag is set first, so the resource counts as closed even if closing the reader
         // fails.
         this.closed = true;
         SourceReader source = this.cachedSource;
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               // Unchecked failures propagate at once, before resource is closed. Checked failures
               // are ignored, so closing continues.
               throw e;
            } catch (Exception e) {
               // checked close failures are ignored
            }
         }

         AutoCloseable closeable = this.resource;
         if (closeable != null) {
            try {
               AutoCloseables.close(closeable);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // checked close failures are ignored
            }
         }
      }

   }
}
