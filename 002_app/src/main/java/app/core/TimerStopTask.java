/*
 * Runnable bound to a multi-touch listener that ends the current gesture. When a zoom controller
 * is set, it reports scroll end with 0 and then a scroll start. The listener's gesture state is
 * then reset to NONE. Mode 0 passes 1 to the start call, and any other mode passes 2.
 */
package app.core;

import java.util.TimerTask;

public final class TimerStopTask implements Runnable {
   public final byte mode;
   public final MultiTouchListener listener;

   public TimerStopTask(MultiTouchListener listener, byte mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      GestureState2 none = GestureState2.NONE;
      MultiTouchListener listener = this.listener;
      // mode 0 only ends the scroll; other modes also cancel the pending timer task
      switch (mode) {
      case 0:
         ZoomController controller = listener.zoomController;
         // Without a controller, the notifications are skipped, but the gesture state is still
         // reset.
         if (controller != null) {
            controller.notifyScrollEnd(0);
            controller.notifyScrollStart(1);
         }

         listener.gestureState = none;
         break;
      default:
         TimerTask task = listener.timerTask;
         if (task != null) {
            task.cancel();
         }

         ZoomController zoomController = listener.zoomController;
         if (zoomController != null) {
            zoomController.notifyScrollEnd(0);
            zoomController.notifyScrollStart(2);
         }

         listener.gestureState = none;
      }
   }
}
