/*
 * Supplies a value from the source's provider: for kind 0, a warning-level annotation with a fixed
 * message, wrapped in a list; for any other kind, the provider's default value.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class WarningListProvider implements Function0 {
   public final byte kind;
   public final ServiceWarningSource source;

   public WarningListProvider(ServiceWarningSource source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ServiceWarningSource source = this.source;
      if (kind == 0) {
         List warnings = kotlin.collections.CollectionsKt.listOf(LogLevelKeys.createDeprecatedAnnotation(source.container.provider, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
         // A list with entries is wrapped in NonEmptyList with tag 0, and an empty list returns
         // the shared TypeRelations.Shared value.
         return warnings.isEmpty() ? TypeRelations.Shared : new NonEmptyList(warnings, (byte)0);
      } else {
         return source.container.provider.createDefault();
      }
   }
}
