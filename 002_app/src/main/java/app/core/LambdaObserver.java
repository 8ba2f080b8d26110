/*
 * Wraps a Kotlin Function1 as an androidx Observer, so that onChanged passes each emitted value to
 * the function. kind is stored and switched on in every method, but in each method all branches do
 * the same thing, so it never changes behaviour. getFactory exposes the wrapped function, and
 * equals and hashCode are built on it, so observers that wrap the same function compare equal and
 * hash alike.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Implements FactoryProvider so that equals can compare wrapped functions with any observer that
 * also exposes one.
 */
public final class LambdaObserver implements Observer, FactoryProvider {
   /**
    * Byte selector: values 0 to 27 (0 to 28 in hashCode) have their own cases and any other value
    * takes default, with the same result either way.
    */
   public final byte kind;
   /**
    * Called with each observed value; it is also the identity that equals and hashCode use.
    */
   public final Function1 function;

   public LambdaObserver(Function1 function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      // Every case calls the function once with the value: kind 3 and kind 100 behave the same.
      switch (this.kind) {
         case 0:
            // The function's return value is discarded, because onChanged returns void.
            this.function.invoke(value);
            break;
         case 1:
            this.function.invoke(value);
            break;
         case 2:
            this.function.invoke(value);
            break;
         case 3:
            this.function.invoke(value);
            break;
         case 4:
            this.function.invoke(value);
            break;
         case 5:
            this.function.invoke(value);
            break;
         case 6:
            this.function.invoke(value);
            break;
         case 7:
            this.function.invoke(value);
            break;
         case 8:
            this.function.invoke(value);
            break;
         case 9:
            this.function.invoke(value);
            break;
         case 10:
            this.function.invoke(value);
            break;
         case 11:
            this.function.invoke(value);
            break;
         case 12:
            this.function.invoke(value);
            break;
         case 13:
            this.function.invoke(value);
            break;
         case 14:
            this.function.invoke(value);
            break;
         case 15:
            this.function.invoke(value);
            break;
         case 16:
            this.function.invoke(value);
            break;
         case 17:
            this.function.invoke(value);
            break;
         case 18:
            this.function.invoke(value);
            break;
         case 19:
            this.function.invoke(value);
            break;
         case 20:
            this.function.invoke(value);
            break;
         case 21:
            this.function.invoke(value);
            break;
         case 22:
            this.function.invoke(value);
            break;
         case 23:
            this.function.invoke(value);
            break;
         case 24:
            this.function.invoke(value);
            break;
         case 25:
            this.function.invoke(value);
            break;
         case 26:
            this.function.invoke(value);
            break;
         case 27:
            this.function.invoke(value);
            break;
         // Byte values outside 0 to 27 land here and still invoke the function.
         default:
            this.function.invoke(value);
      }
   }

   @Override
   public final kotlin.Function getFactory() {
      // Returns the wrapped function whatever kind is.
      byte kind = this.kind;
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.kind;
      boolean result = false;
      // Each case applies the same type test: other must implement both Observer and
      // FactoryProvider, otherwise the result is false.
      switch (kind) {
         case 0:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 1:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 2:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 3:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 4:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 5:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 6:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 7:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 8:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 9:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 10:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 11:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 12:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 13:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 14:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 15:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 16:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 17:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 18:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 19:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 20:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 21:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 22:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 23:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 24:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 25:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 26:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         case 27:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
            break;
         // Kinds without a case get the same type test.
         default:
            if (!(other instanceof Observer) || !(other instanceof FactoryProvider)) {
               return result;
            }
      }

      // Only the wrapped functions are compared and kind takes no part, so observers of kinds 1
      // and 2 that wrap one function are equal, as is any Observer and FactoryProvider exposing
      // that function.
      result = ObjectUtils.areEqual(this.getFactory(), ((FactoryProvider)other).getFactory());
      return result;
   }

   @Override
   public int hashCode() {
      // Hashes the wrapped function, which keeps the hash consistent with equals; a null function
      // makes this throw NullPointerException.
      switch (this.kind) {
         case 0:
            return this.getFactory().hashCode();
         case 1:
            return this.getFactory().hashCode();
         case 2:
            return this.getFactory().hashCode();
         case 3:
            return this.getFactory().hashCode();
         case 4:
            return this.getFactory().hashCode();
         case 5:
            return this.getFactory().hashCode();
         case 6:
            return this.getFactory().hashCode();
         case 7:
            return this.getFactory().hashCode();
         case 8:
            return this.getFactory().hashCode();
         case 9:
            return this.getFactory().hashCode();
         case 10:
            return this.getFactory().hashCode();
         case 11:
            return this.getFactory().hashCode();
         case 12:
            return this.getFactory().hashCode();
         case 13:
            return this.getFactory().hashCode();
         case 14:
            return this.getFactory().hashCode();
         case 15:
            return this.getFactory().hashCode();
         case 16:
            return this.getFactory().hashCode();
         case 17:
            return this.getFactory().hashCode();
         case 18:
            return this.getFactory().hashCode();
         case 19:
            return this.getFactory().hashCode();
         case 20:
            return this.getFactory().hashCode();
         case 21:
            return this.getFactory().hashCode();
         case 22:
            return this.getFactory().hashCode();
         case 23:
            return this.getFactory().hashCode();
         case 24:
            return this.getFactory().hashCode();
         case 25:
            return this.getFactory().hashCode();
         case 26:
            return this.getFactory().hashCode();
         case 27:
            return this.getFactory().hashCode();
         case 28:
            return this.getFactory().hashCode();
         // Same hash for kinds without a case.
         default:
            return this.getFactory().hashCode();
      }
   }
}
