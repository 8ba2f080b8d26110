/*
 * A Visibility subclass with one shared instance named "private", built with false as its flag.
 */
package app.core;

public final class PrivateMode extends Visibility {
   public static final PrivateMode PRIVATE = new PrivateMode("private", false);

   public PrivateMode(String name, boolean isPublic) {
      super(name, isPublic);
   }
}
