/*
 * Holds one ComposeContainer configuration in a final field.
 */
package app.core;

public final class ValueHolder9 {
   public final ComposeContainer configuration;

   public ValueHolder9(ComposeContainer configuration) {
      this.configuration = configuration;
   }
}
