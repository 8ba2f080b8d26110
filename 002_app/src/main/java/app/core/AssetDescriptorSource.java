/*
 * Carries a single Android AssetFileDescriptor, fixed at construction, as a UiHelpers6 subtype.
 */
package app.core;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorSource extends UiHelpers6 {
   public final AssetFileDescriptor descriptor;

   public AssetDescriptorSource(AssetFileDescriptor descriptor) {
      super();
      this.descriptor = descriptor;
   }
}
