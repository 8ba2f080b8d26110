/*
 * Holds two shared defaults, a keyframes spacing spec and a size spec provider, created once when
 * the class loads.
 */
package app.core;

public abstract class Defaults7 {
   public static final KeyframesSpecConfig defaultSpacing = UiHelpers3.defaultSpec(0, 7, null);
   public static final SpecProvider defaultSizes = new SpecProvider((byte) 8);

   static {
      Math.abs(0.1F);
   }
}
