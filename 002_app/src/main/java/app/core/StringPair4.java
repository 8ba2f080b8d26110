/*
 * Holds two final strings, first and second, and has no other behaviour.
 */
package app.core;

public final class StringPair4 {
   public final String first;
   public final String second;

   public StringPair4(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
