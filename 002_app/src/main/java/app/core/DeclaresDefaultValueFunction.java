/*
 * Function reference for ValueParameterImpl.declaresDefaultValue: it reports the owner class, name
 * and JVM signature, and invoke forwards to the method.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueFunction extends FunctionReferenceBase implements Function1 {
  /**
   * One shared instance with arity 1, for the single receiver argument.
   */
  public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1);
   public DeclaresDefaultValueFunction(int arity) {
      super(arity);
   }
   @Override
   public final DeclarationContainer getOwner() {
      return ReflectionSupport.factory.getOrCreateKotlinClass(ValueParameterImpl.class);
   }

   @Override
   public final String getName() {
      return "declaresDefaultValue";
   }

   @Override
   public final String getSignature() {
      return "declaresDefaultValue()Z";
   }

   @Override
   public final Object invoke(Object p0) {
      ValueParameterImpl parameter = (ValueParameterImpl) p0;
      return parameter.isDefaultValueDeclared();
   }
}
