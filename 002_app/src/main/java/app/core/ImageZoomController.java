/*
 * Keeps a viewport state of scale and offsets within bounds derived from content and viewport
 * sizes. updateBounds computes offset limits for a scale, clampToBounds applies them, and
 * constrainTransform combines scale clamping with both; the gesture and size callbacks build on
 * these. Most writes to stateFlow run in retry loops that reread the value and call flow.l until
 * it accepts the replacement, so each update is recomputed from the latest state.
 */
package app.core;

import android.graphics.PointF;

import app.core.le7;
import app.core.ne7;

public class ImageZoomController extends ActionTarget {
   /**
    * Last viewport size seen; onSizeChanged compares the new size against it to find how far the
    * size moved.
    */
   public int viewHeight;
   public int viewWidth;
   /**
    * Offset limits written by updateBounds and read by clampToBounds; they keep their last values
    * whenever a size is unknown.
    */
   public float minX;
   public float maxX;
   public float minY;
   public float maxY;

   public ImageZoomController(ContextHolder2 context) {
      super(context);
   }

   /**
    * Clamps each offset on its own into [min, max]; updateBounds keeps max at or above min.
    * Example: minX 0 and maxX 100 turn x -5 into 0 and x 150 into 100.
    */
   public final ViewportState clampToBounds(ViewportState state) {
      float x = state.offsetX;
      float y = state.offsetY;
      float limit = this.minX;
      if (x < limit) {
         x = limit;
      } else {
         limit = this.maxX;
         if (x > limit) {
            x = limit;
         }
      }

      limit = this.minY;
      if (y < limit) {
         y = limit;
      } else {
         limit = this.maxY;
         if (y > limit) {
            y = limit;
         }
      }

      return state.withOffset(x, y);
   }

   /**
    * Scale is clamped first because the bounds depend on it; bounds are then recomputed for that
    * scale before offsets are clamped. With bounds disabled the state passes through untouched.
    */
   public final ViewportState constrainTransform(ViewportState state) {
      if (!this.boundsEnabled) {
         return state;
      } else {
         ViewportState scaled = state.withScale(this.clampScale(state.scale));
         this.updateBounds(scaled);
         return this.clampToBounds(scaled);
      }
   }

   // Re-applies the bounds; while a pointer is down the viewport is shifted so the pointer stays visible.
   public final void fitToViewport() {
      this.invalidate();
      ne7 flow;
      Object current;
      ViewportState state;

      do {
         flow = this.stateFlow;
         Object value;
         current = value = flow.getValue();
         // Each pass starts from a freshly constrained state, which the pointer branch below may
         // shift further.
         state = this.constrainTransform((ViewportState)value);
         ne7 clientFlow = this.clientStateFlow;
         if (clientFlow != null) {
            ClientState client = (ClientState)clientFlow.getValue();
            if (client != null && client.pointerDown) {
               ne7 pointerFlow = this.clientStateFlow;
               if (pointerFlow != null) {
                  ClientState pointerState = (ClientState)pointerFlow.getValue();
                  if (pointerState != null) {
                     PointF pointer = pointerState.pointer;
                     le7 viewportFlow = this.viewportSizeFlow;
                     if (viewportFlow != null) {
                        BitmapDimension viewport = (BitmapDimension)viewportFlow.getValue();
                        if (viewport == null) {
                           // In this do-while, continue jumps straight to the flow.l check, so
                           // without a viewport size the constrained state is stored as is.
                           continue;
                        }

                        float offsetX = state.offsetX;
                        int left = (int)offsetX;
                        int right = (int)(offsetX + viewport.width);
                        float offsetY = state.offsetY;
                        int top = (int)offsetY;
                        int bottom = (int)(offsetY + viewport.height);
                        float scale = state.scale;
                        // Scaling the pointer puts it in the same coordinates as the offsets and
                        // window edges.
                        int pointerX = (int)(pointer.x * scale);
                        int pointerY = (int)(pointer.y * scale);
                        // The window moves just enough to include the pointer, going 2 past a
                        // right or bottom edge. Example: left 0, width 100 and pointerX 130 give
                        // left 0 + 130 - 100 + 2 = 32.
                        if (pointerX < left) {
                           left += pointerX - left;
                        } else if (right < pointerX) {
                           left += pointerX - right + 2;
                        }

                        if (pointerY < top) {
                           top += pointerY - top;
                        } else if (bottom < pointerY) {
                           top += pointerY - bottom + 2;
                        }

                        state = this.clampToBounds(state.withOffset(left, top));
                     }
                  }
               }

               // Skips the generic clamp below, since the pointer branch already clamped or kept
               // the constrained state.
               continue;
            }
         }

         // Reached when no pointer is down or there is no client state.
         state = this.clampToBounds(state);
      } while(!flow.l(current, state));

   }

   /**
    * Overflow is how far the scaled content exceeds the viewport. When positive the range is [0,
    * overflow]; when negative, min and max both become overflow / 2, centering the content.
    * Example: content 100 at scale 1 in a 300 viewport gives overflow -200 and a fixed offset of
    * -100. Nothing changes if a flow or its size is null.
    */
   public final void updateBounds(ViewportState state) {
      float scale = state.scale;
      le7 contentFlow = this.contentSizeFlow;
      if (contentFlow != null) {
         BitmapDimension content = (BitmapDimension)contentFlow.getValue();
         if (content != null) {
            le7 viewportFlow = this.viewportSizeFlow;
            if (viewportFlow != null) {
               BitmapDimension viewport = (BitmapDimension)viewportFlow.getValue();
               if (viewport != null) {
                  float overflowX = content.width * scale - viewport.width;
                  float overflowY = content.height * scale - viewport.height;
                  this.minX = Math.min(0.0F, overflowX / 2.0F);
                  this.maxX = Math.max(this.minX, overflowX);
                  this.minY = Math.min(0.0F, overflowY / 2.0F);
                  this.maxY = Math.max(this.minY, overflowY);
               }
            }
         }
      }
   }

   @Override
   public final void applyBounds() {
      ne7 flow = this.stateFlow;
      // Unlike the other updates, this writes once with flow.m and has no retry loop.
      flow.m(this.constrainTransform((ViewportState)flow.getValue()));
   }

   @Override
   public final void onDetach() {
      this.fitToViewport();
   }

   @Override
   public void onLayoutChanged() {
      this.fitToViewport();
   }

   @Override
   public final void onSizeChanged() {
      le7 viewportFlow = this.viewportSizeFlow;
      if (viewportFlow == null) {
         return;
      }

      BitmapDimension size = (BitmapDimension)viewportFlow.getValue();
      int width = size.width;
      int height = size.height;
      int deltaX = (this.viewWidth - width) / 2;
      int deltaY = (this.viewHeight - height) / 2;
      this.viewWidth = width;
      this.viewHeight = height;
      ne7 flow;
      Object current;
      ViewportState state;

      do {
         flow = this.stateFlow;
         Object value;
         current = value = flow.getValue();
         state = (ViewportState)value;
      } while(!flow.l(current, state.withOffset(state.offsetX + deltaX, state.offsetY + deltaY)));

      this.fitToViewport();
   }

   @Override
   public final void onStateUpdated(le7 sizeFlow) {
      sizeFlow.getClass();
      super.onStateUpdated(sizeFlow);
      BitmapDimension size = (BitmapDimension)sizeFlow.getValue();
      this.viewWidth = size.width;
      this.viewHeight = size.height;
   }

   @Override
   public final void panBy(float x, float y) {
      ne7 flow;
      Object current;

      do {
         flow = this.stateFlow;
      } while(!flow.l(current = flow.getValue(), this.clampToBounds(((ViewportState)current).withOffset(x, y))));

   }

   @Override
   public final void transform(PointF start, float factor, PointF end) {
      start.getClass();
      throw new UnsupportedOperationException();
   }

   @Override
   public final void zoomAt(float scaleFactor, float focusX, float focusY) {
      // Does nothing while bounds are disabled.
      if (this.boundsEnabled) {
         ne7 flow;
         Object current;
         ViewportState updated;

         do {
            flow = this.stateFlow;
            Object value;
            current = value = flow.getValue();
            ViewportState previous = (ViewportState)value;
            float previousScale = previous.scale;
            updated = this.constrainTransform(previous.withScale(this.computeScale(scaleFactor, previousScale)));
            // A zero previous scale is skipped to avoid dividing by it. Example: scale 1 to 2 with
            // offsetX 0 and focusX 50 gives (0 + 50) * 2 - 50 = 50.
            if (previousScale != 0.0F) {
               // keep the focus point fixed while scaling
               float ratio = updated.scale / previousScale;
               updated = updated.withOffset((updated.offsetX + focusX) * ratio - focusX, (updated.offsetY + focusY) * ratio - focusY);
            }

            // Bounds are recomputed for the shifted state before the final clamp.
            this.updateBounds(updated);
         } while(!flow.l(current, this.clampToBounds(updated)));

      }
   }
}
