/*
 * A LuminanceSource subclass whose writeRow ignores every argument but hint and just runs
 * hint.execute(); one shared instance is built with 0, 0, 3.
 */
package app.core;

public final class DefaultStepAction extends LuminanceSource {

   public static final DefaultStepAction instance;


   static {
      instance = new DefaultStepAction(0, 0, 3);
   }

   public DefaultStepAction(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void writeRow(DispatchParams params, ListModifier modifier, DispatchHint hint, DispatchContext context, DispatchTrace trace) {
      hint.execute();
   }
}
