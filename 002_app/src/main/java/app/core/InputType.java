package app.core;

public enum InputType {
   Mouse,
   Touch;

   /**
    * Each constant takes the enum's own counter value (SwigNext.next) and advances it, in declaration order.
    */
   public final int index = SwigNext.next++;

   private static class SwigNext {
      private static int next = 0;
   }
}
