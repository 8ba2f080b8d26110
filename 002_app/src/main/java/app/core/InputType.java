package app.core;

public enum InputType {
   Mouse,
   Touch;

   /**
    * Each constant takes the shared counter's current value and advances it, in declaration order.
    */
   public final int index = SharedUtils.cachedCounter++;
}
