/*
 * Three endpoint kinds, each holding its int code 1 to 3 narrowed to a byte.
 */
package app.core;

public enum EndpointKind {
   MACHINE(1),
   USER(2),
   CLIENT(3);

   public final byte code;

   EndpointKind(int code) {
      this.code = (byte) code;
   }
}
