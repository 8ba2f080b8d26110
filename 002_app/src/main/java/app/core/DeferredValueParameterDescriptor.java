/*
 * A value parameter descriptor that also carries a LazyValue2 built from an initializer function,
 * and whose copies keep that deferred value.
 */
package app.core;

import java.util.Objects;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

public final class DeferredValueParameterDescriptor extends ValueParameterImpl {
   public final LazyValue2 valueProvider;

   public DeferredValueParameterDescriptor(
      @NonNull ContainingDeclaration containingDeclaration,
      ValueParameterImpl original,
      int index,
      @NonNull ItemCollection annotations,
      @NonNull Name name,
      @NonNull AbstractTypeBase type,
      boolean declaresDefaultValue,
      boolean isCrossinline,
      boolean isNoinline,
      AbstractTypeBase varargElementType,
      @NonNull AnnotationHolder source,
      @NonNull Function0 initializer
   ) {
      super(containingDeclaration, original, index, annotations, name, type, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
      // The initializer is handed to LazyValue2 and is not called here.
      this.valueProvider = new LazyValue2(initializer);
   }

   /**
    * Copies under a new owner, name and index with no original and an empty source, keeping
    * annotations, type, default-value flag, crossinline, noinline and vararg type; the copy's
    * initializer is a ValueProviderFunction built from this descriptor in mode 4. Null annotations
    * or type make requireNonNull throw NullPointerException.
    */
   @Override
   public final ValueParameterImpl copyWithIndex(
      @NonNull TypeSubstitutor newOwner, @NonNull Name newName, int newIndex
   ) {
      ItemCollection annotations = Objects.requireNonNull(this.getAnnotations());
      AbstractTypeBase type = Objects.requireNonNull(this.getType());
      boolean declaresDefaultValue = this.isDefaultValueDeclared();
      ValueProviderFunction provider = new ValueProviderFunction(this, (byte)4);
      return new DeferredValueParameterDescriptor(
         newOwner,
         (ValueParameterImpl)null,
         newIndex,
         annotations,
         newName,
         type,
         declaresDefaultValue,
         this.isCrossinline,
         this.isNoinline,
         this.varargElementType,
         AnnotationHolder.EMPTY,
         provider
      );
   }
}
