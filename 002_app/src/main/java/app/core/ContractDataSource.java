/*
 * Resolves a stored DurationSpec into a SessionHolder by converting its value with a
 * PointConverter bound to the resolving context. Equality and hashing depend only on that spec.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContractDataSource implements ResultProvider {
   public final DurationSpec source;

   @Override
   public final FrameResolverResult resolve(FunctionPair ctx) {
      // The converter is built on each call, so each resolution uses the context it was given.
      Function1 converter = new PointConverter(ctx, (byte) 2);
      DurationSpec src = this.source;
      Object value = src.value;
      // Scale and duration are copied as they are, and a null value stays null instead of being
      // converted.
      return new SessionHolder(src.scale, src.durationMs, value == null ? null : (FloatVectorBase) converter.invoke(value));
   }

   /**
    * equals and hashCode both use only source, so two wrappers around equal specs compare as
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContractDataSource)) {
         return false;
      } else {
         DurationSpec otherSource = ((ContractDataSource)other).source;
         return this.source.equals(otherSource);
      }
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }

   public ContractDataSource(DurationSpec source) {
      super();
      this.source = source;
   }
}
