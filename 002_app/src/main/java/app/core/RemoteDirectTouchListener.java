/*
 * Turns touch events on a view of a remote screen into zoom, pan, pointer moves, button presses,
 * clicks and scrolls. With one pointer, a state machine in gestureState decides the outcome: a
 * quick tap schedules a delayed tap task, a second down within 350 ms makes a double tap, a drag
 * soon after the down scrolls, a drag after holding at least 450 ms presses button 1 and marks,
 * and a drag after a double-tap down hovers. Two pointers pinch-zoom through viewportController
 * when their spread changes past pinchThreshold, and pan it otherwise. The tap and long-press
 * tasks run on TimerHolder.timer and are cancelled as gestures change and in destroy.
 */
package app.core;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.core.le7;

public final class RemoteDirectTouchListener implements TouchController {
   /**
    * Distance from the down point past which a one-finger move becomes a scroll, mark or hover; it
    * is half of pinchThreshold, see the constructor.
    */
   public final float moveThreshold;
   /**
    * Change in two-finger spread, measured since the pinch began, past which moves zoom instead of
    * pan.
    */
   public final float pinchThreshold;
   public ZoomController gestureCallbacks;
   public boolean destroyed;
   /**
    * Time of the last two-pointer lift; zooming and marking both wait until 250 ms after it.
    */
   public long pointerUpTime;
   public final float tapThreshold;
   public long lastGestureTime;
   /**
    * Time of the last one-pointer down, used on up to measure how long the press lasted.
    */
   public long lastGestureDownTime;
   /**
    * Time of the last one-pointer up; a down within 350 ms of it can become a double tap.
    */
   public long lastGestureUpTime;
   public DelayedActionTask tapTimeoutTask;
   public final PointF secondPoint;
   /**
    * Current gesture; it is NONE between gestures and is reset to NONE on most ups and on a
    * second-pointer lift.
    */
   public GestureState2 gestureState;
   public le7 viewportSource;
   public PathSink viewportController;
   public final PointF currentPoint;
   /**
    * Set both when a second pointer goes down and on each one-pointer down, so it measures pinch
    * age as well as press age.
    */
   public long pinchStartTime;
   /**
    * Midpoint of the two pointers at the previous pan step; -1 in both coordinates means there is
    * no anchor yet, so the next two-finger move only sets it.
    */
   public final PointF panAnchor;
   /**
    * Finger spread when the second pointer went down; the total pinch change is measured from it.
    */
   public float initialPinchDistance;
   /**
    * Pointer position at the previous event; the scroll amount is the change from it.
    */
   public final PointF lastPoint;
   /**
    * Position of the last one-pointer down; tap and drag distances are measured from it.
    */
   public final PointF tapAnchor;
   public DelayedActionTask longPressTask;
   /**
    * Finger spread at the previous move; each zoom step uses the change since then.
    */
   public float lastPinchDistance;

   @Override
   public final void setViewportSource(le7 value) {
      // Throws NullPointerException on null; the controller and callbacks setters accept null, and
      // every use of those fields checks for null first.
      value.getClass();
      this.viewportSource = value;
   }

   @Override
   public final void destroy() {
      // Once this is set, onTouch consumes and ignores every later event, so no new tasks are
      // scheduled after the cancels below.
      destroyed = true;
      if (tapTimeoutTask != null) {
         tapTimeoutTask.cancel();
         tapTimeoutTask = null;
      }

      if (longPressTask != null) {
         longPressTask.cancel();
         longPressTask = null;
      }
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      event.getClass();
      // Returns true, so a destroyed listener still consumes the event.
      if (this.destroyed) {
         Logger3.error("MultiTouchListenerRCDirectTouch", "onTouch: ignore touch event");
         return true;
      }

      this.currentPoint.x = event.getX();
      this.currentPoint.y = event.getY();
      // The one-pointer branch compares this raw action directly.
      int action = event.getAction();
      if (event.getPointerCount() == 2) {
         // Masking with 0xff drops the pointer index; 2 is ACTION_MOVE, 5 ACTION_POINTER_DOWN and
         // 6 ACTION_POINTER_UP, and other actions do nothing here.
         int maskedAction = action & 0xff;
         this.secondPoint.x = event.getX(1);
         this.secondPoint.y = event.getY(1);
         if (maskedAction != 2) {
            if (maskedAction != 5) {
               // second pointer lifted
               if (maskedAction == 6) {
                  this.pointerUpTime = SystemClock.uptimeMillis();
                  this.gestureState = GestureState2.NONE;
                  // Resetting the anchor to -1 keeps the next two-finger move from panning by the
                  // jump between the old and new midpoints.
                  this.panAnchor.x = -1.0F;
                  this.panAnchor.y = -1.0F;
               }
            } else {
               // second pointer went down: a pinch or pan starts
               if (this.tapTimeoutTask != null) {
                  // The pending tap task and the long-press task are cancelled, so no one-finger
                  // action fires during the pinch.
                  this.tapTimeoutTask.cancel();
               }

               if (this.longPressTask != null) {
                  this.longPressTask.cancel();
               }

               this.pinchStartTime = SystemClock.uptimeMillis();
               float dx = this.currentPoint.x - this.secondPoint.x;
               float dy = this.currentPoint.y - this.secondPoint.y;
               // Both spreads start equal, so the first zoom step is measured from this spread.
               this.lastPinchDistance = this.initialPinchDistance = (float) Math.sqrt(dy * dy + dx * dx);
            }
         } else if (this.gestureState != GestureState2.MOVE) {
            long now = SystemClock.uptimeMillis();
            long sincePinchStart = now - this.pinchStartTime;
            float dx = this.currentPoint.x - this.secondPoint.x;
            float dy = this.currentPoint.y - this.secondPoint.y;
            float distance = (float) Math.sqrt(dy * dy + dx * dx);
            le7 source = this.viewportSource;
            if (source != null) {
               BitmapDimension dimension = (BitmapDimension) source.getValue();
               if (dimension != null) {
                  int width = dimension.width;
                  // The zoom step is the spread change since the last move relative to the remote
                  // width; going from 200 to 210 at width 1000 gives 0.01 and a factor of 20^0.01,
                  // about 1.03, while closing fingers give a factor below 1.
                  float zoomDelta = (distance - this.lastPinchDistance) / width;
                  // Updated before the 50 ms check, so moves in the first 50 ms of a pinch are
                  // dropped rather than added to the next step.
                  this.lastPinchDistance = distance;
                  if (sincePinchStart > 50L) {
                     float totalChange = Math.abs(distance - this.initialPinchDistance);
                     PointF center = new PointF((this.secondPoint.x + this.currentPoint.x) / 2.0F, (this.secondPoint.y + this.currentPoint.y) / 2.0F);
                     // Past pinchThreshold from the starting spread, the gesture zooms about the
                     // midpoint unless a pointer lifted within the last 250 ms; below it, the
                     // midpoint's movement pans.
                     if (totalChange > this.pinchThreshold) {
                        if (now - this.pointerUpTime > 250L) {
                           PathSink controller = this.viewportController;
                           if (controller != null) {
                              controller.zoom((float) Math.pow(20.0, zoomDelta), center.x, center.y);
                           }

                           this.gestureState = GestureState2.PINCH;
                           this.lastGestureTime = SystemClock.uptimeMillis();
                        }
                     } else {
                        if (this.panAnchor.x > 0.0F && this.panAnchor.y > 0.0F) {
                           float panX = center.x - this.panAnchor.x;
                           float panY = center.y - this.panAnchor.y;
                           if (panX != 0.0F || panY != 0.0F) {
                              PathSink controller = this.viewportController;
                              if (controller != null) {
                                 // Assumes viewportController is a ViewportController; it scrolls
                                 // to the current offset minus the midpoint's movement, so offset
                                 // 300 and a 10 px move right give 290.
                                 ViewportState state = (ViewportState) ((ViewportController) controller).viewportState.getValue();
                                 controller.scrollTo(state.offsetX - panX, state.offsetY - panY);
                              }
                           }
                        }

                        // The anchor is refreshed on every move below the threshold, including the
                        // first, so each pan step covers exactly one move event.
                        this.panAnchor.x = (this.currentPoint.x + this.secondPoint.x) / 2.0F;
                        this.panAnchor.y = (this.currentPoint.y + this.secondPoint.y) / 2.0F;
                     }
                  }
               }
            }
         }
      } else {
         // One pointer: the event is handled only when the controller, its bitmap dimension and
         // its viewport state are all present and the touch lands inside the scaled image;
         // otherwise it is only recorded in lastPoint.
         float touchX = event.getX();
         float touchY = event.getY();
         PathSink controller = this.viewportController;
         if (controller != null) {
            le7 dimensionSource = ((ViewportController) controller).bitmapDimension;
            if (dimensionSource != null) {
               BitmapDimension dimension = (BitmapDimension) dimensionSource.getValue();
               if (dimension != null) {
                  PathSink currentController = this.viewportController;
                  if (currentController != null) {
                     ObservableValue stateSource = ((ViewportController) currentController).viewportState;
                     if (stateSource != null) {
                        ViewportState state = (ViewportState) stateSource.getValue();
                        if (state != null) {
                           float offsetX = state.offsetX;
                           float offsetY = state.offsetY;
                           float scaledWidth = dimension.width * state.scale;
                           float scaledHeight = dimension.height * state.scale;
                           // The touch is shifted by the viewport offset and compared with the
                           // scaled image; offsetY 100 and touchY 50 give 150, which is inside a
                           // 600 px image at scale 2, that is 1200.
                           float remoteY = offsetY + touchY;
                           // only react to touches that land on the remote image
                           if (remoteY < scaledHeight && remoteY > 0.0F) {
                              float remoteX = offsetX + touchX;
                              if (remoteX < scaledWidth && remoteX > 0.0F) {
                                 // 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE and 3
                                 // ACTION_CANCEL.
                                 if (action == 0) {
                                    long now = SystemClock.uptimeMillis();
                                    this.pinchStartTime = now;
                                    // A down within 350 ms of the last up, while a tap is still
                                    // pending, turns both presses into a double tap; the pending
                                    // tap task is cancelled so that it does not also run.
                                    if (now - this.lastGestureUpTime < 350L) {
                                       GestureState2 previous = this.gestureState;
                                       if (previous == GestureState2.LEFT_CLICK_PENDING) {
                                          if (this.tapTimeoutTask != null) {
                                             this.tapTimeoutTask.cancel();
                                          }

                                          this.gestureState = GestureState2.DOUBLE_TAB;
                                          if (this.gestureCallbacks != null) {
                                             this.gestureCallbacks.moveTo(this.currentPoint.x, this.currentPoint.y);
                                          }
                                       } else {
                                          Logger3.logger.debug("MultiTouchListenerRCDirectTouch", "onDown with gesture = " + previous.name());
                                       }
                                    }

                                    // The pointer is moved to the touch on every down, including
                                    // right after the double-tap move above.
                                    this.lastGestureDownTime = now;
                                    this.tapAnchor.x = this.currentPoint.x;
                                    this.tapAnchor.y = this.currentPoint.y;
                                    if (this.gestureCallbacks != null) {
                                       this.gestureCallbacks.moveTo(this.currentPoint.x, this.currentPoint.y);
                                    }

                                    if (this.longPressTask != null) {
                                       this.longPressTask.cancel();
                                    }

                                    // A double tap gets no long-press task; every other down
                                    // schedules a new one for 450 ms.
                                    if (this.gestureState != GestureState2.DOUBLE_TAB) {
                                       DelayedActionTask task = this.longPressTask = new DelayedActionTask(this, (byte) 1);
                                       TimerHolder.timer.schedule(task, 450L);
                                    }
                                 } else if (action == 1) {
                                    // Any up cancels the long-press task before deciding what the
                                    // press was.
                                    if (this.longPressTask != null) {
                                       this.longPressTask.cancel();
                                    }

                                    this.lastGestureUpTime = SystemClock.uptimeMillis();
                                    long pressDuration = this.lastGestureUpTime - this.lastGestureDownTime;
                                    // A mark or move ends by releasing the buttons, while a hover
                                    // simply ends.
                                    if (this.gestureState == GestureState2.MARK || this.gestureState == GestureState2.MOVE) {
                                       if (this.gestureCallbacks != null) {
                                          this.gestureCallbacks.setButtonState(0);
                                       }

                                       this.gestureState = GestureState2.NONE;
                                       this.lastGestureTime = SystemClock.uptimeMillis();
                                    } else if (this.gestureState == GestureState2.HOVER) {
                                       this.gestureState = GestureState2.NONE;
                                    } else if (pressDuration < 500L && this.gestureState != GestureState2.RIGHT_CLICK) {
                                       PointF delta = new PointF(this.currentPoint.x - this.tapAnchor.x, this.currentPoint.y - this.tapAnchor.y);
                                       float deltaX = delta.x;
                                       float deltaY = delta.y;
                                       if ((float) Math.sqrt(deltaY * deltaY + deltaX * deltaX) < this.tapThreshold) {
                                          // The second tap of a double tap sends two
                                          // release-and-click(1) pairs back to back.
                                          if (this.gestureState == GestureState2.DOUBLE_TAB) {
                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.setButtonState(0);
                                             }

                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.click(1);
                                             }

                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.setButtonState(0);
                                             }

                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.click(1);
                                             }

                                             this.gestureState = GestureState2.NONE;
                                          } else if (this.gestureState != GestureState2.HOVER) {
                                             if (this.tapTimeoutTask != null) {
                                                this.tapTimeoutTask.cancel();
                                             }

                                             // A single tap only schedules the tap task for 350
                                             // ms, the same length as the double-tap window, and
                                             // waits in LEFT_CLICK_PENDING; a down before the task
                                             // runs becomes a double tap instead.
                                             DelayedActionTask task = new DelayedActionTask(this, (byte) 0);
                                             TimerHolder.timer.schedule(task, 350L);
                                             this.tapTimeoutTask = task;
                                             this.gestureState = GestureState2.LEFT_CLICK_PENDING;
                                          } else {
                                             this.gestureState = GestureState2.NONE;
                                          }

                                          this.lastGestureTime = SystemClock.uptimeMillis();
                                       }
                                    } else if (this.gestureState == GestureState2.RIGHT_CLICK) {
                                       if (this.gestureCallbacks != null) {
                                          this.gestureCallbacks.setButtonState(0);
                                       }

                                       if (this.gestureCallbacks != null) {
                                          this.gestureCallbacks.click(2);
                                       }

                                       this.gestureState = GestureState2.NONE;
                                    }

                                    // A scroll, or a double tap whose second press was no tap,
                                    // ends on up, whichever branch ran above.
                                    if (this.gestureState == GestureState2.SCROLL || this.gestureState == GestureState2.DOUBLE_TAB) {
                                       this.gestureState = GestureState2.NONE;
                                    }
                                 } else if (action == 2) {
                                    long now = SystemClock.uptimeMillis();
                                    long sincePointerUp = now - this.pointerUpTime;
                                    long sinceLastGesture = now - this.lastGestureTime;
                                    long sinceDown = now - this.pinchStartTime;
                                    float dx = this.tapAnchor.x - this.currentPoint.x;
                                    float dy = this.tapAnchor.y - this.currentPoint.y;
                                    // The distance from the down point, not from the previous
                                    // event, decides whether the finger has dragged.
                                    float moved = (float) Math.sqrt(dy * dy + dx * dx);
                                    GestureState2 current = this.gestureState;
                                    float threshold = this.moveThreshold;
                                    // Once the finger is past moveThreshold there are three
                                    // outcomes: after a double-tap down or while hovering it
                                    // hovers (the else branch below); within 450 ms of the down,
                                    // or once scrolling, it scrolls; later it presses button 1 and
                                    // marks. Moves within the threshold change nothing.
                                    if (current != GestureState2.DOUBLE_TAB && current != GestureState2.HOVER || !(moved > threshold)) {
                                       if (sinceDown >= 450L && current != GestureState2.SCROLL || !(moved > threshold)) {
                                          // Marking also waits 250 ms after a two-pointer lift and
                                          // 100 ms after the last gesture; each further move while
                                          // in MARK presses button 1 again and moves the pointer.
                                          if (moved > threshold && sincePointerUp > 250L && sinceLastGesture > 100L && current != GestureState2.SCROLL) {
                                             if (this.longPressTask != null) {
                                                this.longPressTask.cancel();
                                             }

                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.setButtonState(1);
                                             }

                                             this.gestureState = GestureState2.MARK;
                                             if (this.gestureCallbacks != null) {
                                                this.gestureCallbacks.moveTo(this.currentPoint.x, this.currentPoint.y);
                                             }
                                          }
                                       } else {
                                          if (this.gestureCallbacks != null) {
                                             this.gestureCallbacks.setButtonState(0);
                                          }

                                          if (this.gestureState != GestureState2.SCROLL) {
                                             this.gestureState = GestureState2.SCROLL;
                                             if (this.longPressTask != null) {
                                                this.longPressTask.cancel();
                                             }
                                          }

                                          // The scroll uses the change since the previous event,
                                          // scaled by -0.3 horizontally and 0.9 vertically, and
                                          // only the larger axis is sent; a move from (100, 200)
                                          // to (104, 180) gives -1 and -18, so scroll(-18, false).
                                          int scrollX = (int) ((this.currentPoint.x - this.lastPoint.x) * -0.3F);
                                          int scrollY = (int) ((this.currentPoint.y - this.lastPoint.y) * 0.9F);
                                          ZoomController callbacks = this.gestureCallbacks;
                                          if (Math.abs(scrollX) > Math.abs(scrollY)) {
                                             if (callbacks != null) {
                                                ScrollHandler handler = callbacks.scrollHandler;
                                                if (handler != null) {
                                                   handler.scroll(scrollX, true);
                                                }
                                             }
                                          } else if (callbacks != null) {
                                             ScrollHandler handler = callbacks.scrollHandler;
                                             if (handler != null) {
                                                handler.scroll(scrollY, false);
                                             }
                                          }
                                       }
                                    } else {
                                       if (this.tapTimeoutTask != null) {
                                          this.tapTimeoutTask.cancel();
                                       }

                                       if (this.longPressTask != null) {
                                          this.longPressTask.cancel();
                                       }

                                       if (this.gestureCallbacks != null) {
                                          this.gestureCallbacks.moveTo(this.currentPoint.x, this.currentPoint.y);
                                       }

                                       this.gestureState = GestureState2.HOVER;
                                       this.lastGestureTime = now;
                                    }
                                 } else if (action == 3) {
                                    // Cancel is the only case that returns false and leaves the
                                    // event unconsumed; a cancel outside the image returns true
                                    // like every other event.
                                    this.lastPoint.x = this.currentPoint.x;
                                    this.lastPoint.y = this.currentPoint.y;
                                    return false;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every other path records the position for the next scroll delta and consumes the event.
      this.lastPoint.x = this.currentPoint.x;
      this.lastPoint.y = this.currentPoint.y;
      return true;
   }

   @Override
   public final void setCallbacks(ZoomController callbacks) {
      this.gestureCallbacks = callbacks;
   }

   public RemoteDirectTouchListener(ComputerAlertsController controller) {
      super();
      controller.getClass();
      // The thresholds scale with the controller's physical density; 400 gives a pinch threshold
      // of 80 and move and tap thresholds of 40.
      this.pinchThreshold = controller.getPhysicalDpi() / 5.0F;
      this.moveThreshold = controller.getPhysicalDpi() / 10.0F;
      this.tapThreshold = this.moveThreshold;
      this.gestureState = GestureState2.NONE;
      this.currentPoint = new PointF(0.0F, 0.0F);
      this.lastPoint = new PointF(0.0F, 0.0F);
      this.secondPoint = new PointF(0.0F, 0.0F);
      this.panAnchor = new PointF(-1.0F, -1.0F);
      this.tapAnchor = new PointF(0.0F, 0.0F);
      // Both tasks are created here without being scheduled; they are scheduled only in onTouch.
      this.tapTimeoutTask = new DelayedActionTask(this, (byte) 0);
      this.longPressTask = new DelayedActionTask(this, (byte) 1);
   }

   @Override
   public final void setViewportController(PathSink controller) {
      this.viewportController = controller;
   }
}
