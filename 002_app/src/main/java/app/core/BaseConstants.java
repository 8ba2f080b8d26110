/*
 * Abstract binder base whose only constant, DEFAULT_VALUE, is zero.
 */
package app.core;

public abstract class BaseConstants extends AbstractBinder implements ServiceBinderInterface {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
