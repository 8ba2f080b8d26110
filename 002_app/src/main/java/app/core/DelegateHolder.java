/*
 * Holds one ScaleSourceData delegate in a final field and adds no behaviour.
 */
package app.core;

import androidx.annotation.NonNull;

public final class DelegateHolder {
   @NonNull
   public final ScaleSourceData delegate;

   public DelegateHolder(@NonNull ScaleSourceData delegate) {
      this.delegate = delegate;
   }
}
