/*
 * Merges the start and end events of all items in an AnimationGroup into a single start and a
 * single end on the group's callback. After the last item ends, it resets its state and marks the
 * group as not running.
 */
package app.core;

public final class CountingListener extends VisibilityAnimationListener {
   public boolean completed;
   public int completedCount;
   public final AnimationGroup owner;

   public CountingListener(AnimationGroup owner) {
      this.owner = owner;
      this.completed = false;
      this.completedCount = 0;
   }

   @Override
   public final void onStart() {
      // The completed flag holds back any further onStart calls from the group's other items until
      // a full run has ended.
      if (!this.completed) {
         this.completed = true;
         if (this.owner.callback != null) {
            this.owner.callback.onStart();
         }
      }

   }

   @Override
   public final void onEnd() {
      ++this.completedCount;
      // Report the end only once every item of the group has finished
      if (this.completedCount == this.owner.items.size()) {
         if (this.owner.callback != null) {
            this.owner.callback.onEnd();
         }

         // Resetting the count and the flag here lets the next run report its own start and end.
         this.completedCount = 0;
         this.completed = false;
         this.owner.running = false;
      }

   }
}
