/*
 * Holds a char array with position, start and end indexes that are set from outside. length is end
 * minus start for every kind, and toString returns an empty string for every kind.
 */
package app.core;

public final class TokenBuffer {
   public int position;
   public char[] chars;
   public int start;
   public int end;
   public final byte kind;

   public TokenBuffer(byte kind) {
      this.kind = kind;
   }

   public final int length() {
      int end;
      int start;
      switch (this.kind) {
         case 0:
            end = this.end;
            start = this.start;
            break;
         default:
            end = this.end;
            start = this.start;
            break;
      }
      return end - start;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "";
         default:
            return "";
      }
   }
}
