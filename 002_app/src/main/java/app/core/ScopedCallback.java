/*
 * Function1 that resolves a b35 argument through analyzer.i() with l85.FOR_NON_TRACKED_SCOPE and
 * returns analyzer.j applied to the name and that lookup result.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.b35;
import app.core.l85;
import app.core.xf2;

public final class ScopedCallback implements Function1 {
   public final byte variant;
   public final xf2 analyzer;

   public ScopedCallback(xf2 analyzer, byte variant) {
      this.variant = variant;
      this.analyzer = analyzer;
   }

   @Override
   public final Object invoke(Object argument) {
      byte variant = this.variant;
      l85 location = l85.FOR_NON_TRACKED_SCOPE;
      xf2 analyzer = this.analyzer;
      // Variant 0 uses lookup a and any other variant uses d; a null argument goes to xf2.h with 8
      // or 4, and throw null ends the call if h returns.
      switch(variant) {
      case 0: {
         b35 name = (b35)argument;
         if (name == null) {
            xf2.h(8);
            throw null;
         }

         return analyzer.j(name, analyzer.i().a(name, location));
      }
      default: {
         b35 name = (b35)argument;
         if (name == null) {
            xf2.h(4);
            throw null;
         }

         return analyzer.j(name, analyzer.i().d(name, location));
      }
      }
   }
}
