/*
 * Binds a value into the encoding context under the class key of the stored type, replacing the
 * connect state's value with bindValue's result.
 */
package app.core;

import androidx.annotation.NonNull;

public final class ClassSerializer extends UiUtils {
   public final Class type;

   public ClassSerializer(@NonNull Class type) {
      this.type = type;
   }

   @Override
   public final void addItem(@NonNull EncodingContext context, @NonNull Object value) {
      ConnectState state = context.connectState;
      Class type = this.type;
      // Throws NullPointerException when the stored type is null.
      type.getClass();
      ContentValue key = Reflection.factory.classKey(type);
      state.value = ((UiHelpers5)state.value).bindValue(key, value);
   }
}
