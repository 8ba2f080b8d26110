/*
 * Animation listener for the holder's view. show makes the view visible (0), and onEnd applies the
 * stored end visibility only if onCancel did not run first.
 */
package app.core;

public final class VisibilityListener2 extends VisibilityAnimationListener {
   public final ViewHolder2 holder;
   public boolean cancelled;
   public final byte endVisibility;

   public VisibilityListener2(ViewHolder2 holder, int endVisibility) {
      this.holder = holder;
      this.endVisibility = (byte)endVisibility;
      this.cancelled = false;
   }

   @Override
   public final void onCancel() {
      this.cancelled = true;
   }

   @Override
   public final void show() {
      this.holder.view.setVisibility(0);
   }

   @Override
   public final void onEnd() {
      if (!this.cancelled) {
         this.holder.view.setVisibility(this.endVisibility);
      }

   }
}
