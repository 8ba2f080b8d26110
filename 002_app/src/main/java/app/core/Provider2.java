/*
 * Wraps one Function0, kept in a final field named factory.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class Provider2 {
   public final Function0 factory;

   public Provider2(Function0 factory) {
      this.factory = factory;
   }
}
