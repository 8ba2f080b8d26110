/*
 * Turns mouse events from a remote-control view into button codes, pointer moves and wheel steps
 * for a GestureListener. It also pans a zoomed viewport when the pointer is pushed into a band
 * along its edges. onTouch and onHover accept only two source values, and both send moves through
 * handleMove. handleMove reads the viewport state from the ZoomListener, adds edge deltas from
 * computeScrollDelta and records the position and time of the move. setViewport widens the edge
 * bands, and destroy drops the view and listeners so that later events are no longer forwarded.
 */
package app.core;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;

public final class MouseInputHandler implements TouchInputHandler {
   public ClientViewOpenGL view;
   public ZoomListener zoomListener;
   public GestureListener gestureListener;
   public final ComputerAlertsController deviceInfo;
   public final int scrollThreshold;
   public byte horizontalScale;
   public byte verticalScale;
   public final PointF lastPosition;
   public long lastMoveTime;

   public MouseInputHandler(ClientViewOpenGL view, ZoomListener zoomListener, GestureListener gestureListener, ComputerAlertsController deviceInfo) {
      this.view = view;
      this.zoomListener = zoomListener;
      this.gestureListener = gestureListener;
      this.deviceInfo = deviceInfo;
      // The edge band width is 5 units per 160 dpi of physical density, rounded. Example: 480 dpi
      // gives 480 / 160 × 5 = 15 px.
      this.scrollThreshold = ChatScreenContent.roundToInt(deviceInfo.getPhysicalDpi() / 160.0F * 5.0F);
      this.horizontalScale = 1;
      this.verticalScale = 1;
      this.lastPosition = new PointF(0.0F, 0.0F);
   }

   @Override
   public final boolean onTouch(MotionEvent motionEvent) {
      // Events from any other source return false and are left unconsumed.
      if (!(motionEvent.getSource() == 8194) && !(motionEvent.getSource() == 12290)) {
         return false;
      } else {
         GestureListener gestureListener;
         switch(motionEvent.getAction()) {
            case 0:
               // On ACTION_DOWN, button states 1, 2 and 4 map to listener codes 1, 2 and 16. Any
               // other state, or a missing listener, falls through to the final return true.
               switch(motionEvent.getButtonState()) {
                  case 1:
                     gestureListener = this.gestureListener;
                     if (gestureListener != null) {
                        gestureListener.onMouseButton(1);
                        return true;
                     }
                     break;
                  case 2:
                     gestureListener = this.gestureListener;
                     if (gestureListener != null) {
                        gestureListener.onMouseButton(2);
                        return true;
                     }
                     break;
                  case 4:
                     gestureListener = this.gestureListener;
                     if (gestureListener != null) {
                        gestureListener.onMouseButton(16);
                        return true;
                     }
               }
               break;
            case 1:
               // ACTION_UP always sends code 0, whichever button was released.
               gestureListener = this.gestureListener;
               if (gestureListener != null) {
                  gestureListener.onMouseButton(0);
                  return true;
               }
               break;
            case 2:
            case 7:
               // Move and hover-move both go to handleMove, and every other action is left
               // unconsumed.
               this.handleMove(motionEvent.getX(), motionEvent.getY());
               return true;
            default:
               return false;
         }

         return true;
      }
   }

   /**
    * Only two tests are made. Any positive width sets verticalScale to 6, and a height below the
    * display width sets horizontalScale to 6. Nothing here sets either value back to 1.
    */
   @Override
   public final void setViewport(int dstWidth, int dstHeight) {
      if (dstWidth > 0) {
         this.verticalScale = 6;
      }

      if (dstHeight < this.deviceInfo.getDisplaySize().x) {
         this.horizontalScale = 6;
      }

   }

   // Speed grows quadratically with the distance past the edge, only shortly after the last move
   public final float computeScrollDelta(int scale, float overshoot) {
      if (this.lastMoveTime != 0L) {
         long elapsed = System.currentTimeMillis() - this.lastMoveTime;
         if (elapsed <= 200L) {
            // Example: an overshoot of 30 with scale 6, 100 ms after the last move, gives (30/6)²
            // × 0.025 × 100 = 62.5. After more than 200 ms, or before any move has been recorded,
            // the delta is 0.
            return (float)Math.pow((double)(overshoot / (float)scale), 2.0D) * 0.025F * (float)elapsed;
         }
      }

      return 0.0F;
   }

   public final void handleMove(float x, float y) {
      ViewportState vpState = null;
      if (this.zoomListener != null) {
         ViewModelHolder holder = (ViewModelHolder)this.zoomListener;
         if (holder.stateFlow != null) {
            vpState = (ViewportState)holder.stateFlow.getValue();
         }
      }

      // Edge scrolling is tried only when the viewport state has a positive offset on either axis.
      // In every case the move still reaches the gesture listener below.
      if (vpState != null && (vpState.offsetX > 0.0F || vpState.offsetY > 0.0F)) {
         ClientViewOpenGL clientView = this.view;
         if (clientView != null) {
            ValueFlow dimensionState = clientView.getDimensionViewState();
            if (dimensionState != null) {
               BitmapDimension dimension = (BitmapDimension)dimensionState.getValue();
               if (dimension != null) {
                  // The state's scaleX and scaleY are the base values that the edge deltas adjust
                  // before they are reported to onScrollChanged.
                  float factor = vpState.scaleX;
                  float factorY = vpState.scaleY;
                  float lastX = this.lastPosition.x;
                  int threshold = this.scrollThreshold;
                  float scrollX;
                  // Moving right or holding still inside the right band, which is threshold ×
                  // horizontalScale wide, adds a delta. Moving left inside the left band, which is
                  // only threshold wide at scale 1, subtracts one. Example: with threshold 15,
                  // scale 1 and width 1000, x = 990 gives an overshoot of 15 − 10 = 5.
                  if (x >= lastX && x > (float)(dimension.width - threshold * this.horizontalScale)) {
                     int edge = threshold * this.horizontalScale;
                     scrollX = this.computeScrollDelta(this.horizontalScale, (float)edge - ((float)dimension.width - x)) + factor;
                  } else if (x <= lastX && x < (float)threshold) {
                     scrollX = factor - this.computeScrollDelta(1, (float)threshold - x);
                  } else {
                     scrollX = factor;
                  }

                  float lastY = this.lastPosition.y;
                  float scrollY;
                  // Vertically, the bottom band is always threshold × 6 tall while the top band
                  // uses verticalScale, mirroring the horizontal case.
                  if (y >= lastY && y > (float)(dimension.height - threshold * 6)) {
                     int edge = threshold * 6;
                     scrollY = this.computeScrollDelta(6, (float)edge - ((float)dimension.height - y)) + factorY;
                  } else if (y <= lastY && y < (float)(threshold * this.verticalScale)) {
                     float edge = (float)(threshold * this.verticalScale);
                     scrollY = factorY - this.computeScrollDelta(this.verticalScale, edge - y);
                  } else {
                     scrollY = factorY;
                  }

                  // The zoom listener is called only when at least one band produced a nonzero
                  // delta.
                  if (scrollX != factor || scrollY != factorY) {
                     ZoomListener listener = this.zoomListener;
                     if (listener != null) {
                        listener.onScrollChanged(scrollX, scrollY);
                     }
                  }
               }
            }
         }
      }

      // The raw position is always forwarded, after any edge scroll.
      if (this.gestureListener != null) {
         this.gestureListener.scrollBy(x, y);
      }

      // The stored position and time feed the next move's direction tests and the 200 ms window in
      // computeScrollDelta.
      this.lastPosition.x = x;
      this.lastPosition.y = y;
      this.lastMoveTime = System.currentTimeMillis();
   }

   @Override
   public final void destroy() {
      this.view = null;
      this.zoomListener = null;
      this.gestureListener = null;
   }

   @Override
   public final boolean onHover(MotionEvent motionEvent) {
      if (!(motionEvent.getSource() == 8194) && !(motionEvent.getSource() == 12290)) {
         return false;
      } else {
         GestureListener listener;
         switch(motionEvent.getAction()) {
            case 2:
            case 7:
               this.handleMove(motionEvent.getX(), motionEvent.getY());
               return true;
            case 8:
               // Each scroll axis is multiplied by the pointer axis value, and the product with
               // the larger magnitude wins. Example: 20 × 0.14 = 2.8 truncates to 2 steps, and any
               // product smaller than about 7.14 in magnitude yields 0 and is dropped.
               float horizontal = motionEvent.getAxisValue(10) * motionEvent.getAxisValue(0);
               float vertical = motionEvent.getAxisValue(9) * motionEvent.getAxisValue(1);
               int steps;
               if (Math.abs(horizontal) > Math.abs(vertical)) {
                  steps = (int)(horizontal * 0.14F);
                  if (steps != 0) {
                     listener = this.gestureListener;
                     if (listener != null) {
                        ScrollAccumulator accumulator = listener.scrollHandler;
                        if (accumulator != null) {
                           // The boolean tells the accumulator whether the steps are horizontal
                           // (true) or vertical (false).
                           accumulator.accumulate(steps, true);
                        }
                     }
                  }
               } else {
                  steps = (int)(vertical * 0.14F);
                  if (steps != 0) {
                     listener = this.gestureListener;
                     if (listener != null) {
                        ScrollAccumulator accumulator = listener.scrollHandler;
                        if (accumulator != null) {
                           accumulator.accumulate(steps, false);
                        }
                     }
                  }
               }
               return true;
            default:
               return false;
         }
      }
   }
}
