/*
 * Holds a getter and setter Method pair. Its signature is described from the getter alone, so the
 * setter never affects it.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodPairProperty extends AppComponents
{
   public final Method getterMethod;
   public final Method setterMethod;

   public MethodPairProperty (Method method, Method method2)
   {
      this.getterMethod = method;
      this.setterMethod = method2;
   }

   @Override // app.core.AppComponents
   public final String getSignature ()
   {
      return UiHelpers2.describeMethod (this.getterMethod);
   }
}
