/*
 * Maps packed positions onto the text layout held by timeline, then reports which character offset
 * a point hits or whether the point lies within its line. Bounds for that mapping come from
 * NodeCoordinates kept in state flows that start out null: a start anchor and a current marker
 * feed toLocalTime. timelineRef points to the same provider as timeline.
 */
package app.core;

public final class ViewportMapper {
   public final TextLayoutProvider timeline = new TextLayoutProvider();
   public final TextLayoutProvider timelineRef;
   public final kotlinx.coroutines.flow.MutableStateFlow startAnchorState;
   public final kotlinx.coroutines.flow.MutableStateFlow anchorState;
   public final kotlinx.coroutines.flow.MutableStateFlow currentMarkerState;
   public final kotlinx.coroutines.flow.MutableStateFlow offsetState;
   public final CacheHandle cache;

   public ViewportMapper() {
      this.timelineRef = this.timeline;
      StatePolicy policy = StatePolicy.DEFAULT;
      startAnchorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null, policy);
      anchorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null, policy);
      currentMarkerState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null, policy);
      offsetState = StateFactory.createState(new DimensionValue(0.0F));
      cache = new CacheHandle();
   }

   public final long toLocalTime(long position) {
      // Bounds stay ZERO unless the start anchor exists and is attached and a current marker
      // exists; in that case the marker's bounds relative to the anchor are used. A null result
      // from boundsOf also leaves ZERO.
      NodeCoordinates anchor = this.startAnchor();
      BoundsRect bounds = BoundsRect.ZERO;
      if (anchor != null) {
         BoundsRect visibleBounds;
         if (anchor.isAttached()) {
            NodeCoordinates marker = this.currentMarker();
            if (marker != null) {
               visibleBounds = marker.boundsOf(anchor, true);
            } else {
               visibleBounds = null;
            }
         } else {
            visibleBounds = bounds;
         }
         if (visibleBounds != null) {
            bounds = visibleBounds;
         }
      }
      return ComposeHelper.clampToSize(position, bounds);
   }

   public final NodeCoordinates currentMarker() {
      return (NodeCoordinates) this.currentMarkerState.getValue();
   }

   public final int offsetAt(long position, boolean mapPosition) {
      LayoutSnapshot layout = this.timelineRef.getLayoutResult();
      // Returns -1 when no layout result exists yet; mapPosition decides whether the position
      // first goes through toLocalTime.
      if (layout == null) {
         return -1;
      }
      long localPosition = ComposeHelper.mapToTextLayout(this, mapPosition ? this.toLocalTime(position) : position);
      return layout.paragraphs.getOffsetForPosition(localPosition);
   }

   public final NodeCoordinates startAnchor() {
      return (NodeCoordinates) this.startAnchorState.getValue();
   }

   public final boolean isWithinLine(long position) {
      LayoutSnapshot layout = this.timelineRef.getLayoutResult();
      if (layout != null) {
         long localPosition = ComposeHelper.mapToTextLayout(this, this.toLocalTime(position));
         // the low 32 bits hold y, the high 32 bits hold x
         float y = Float.intBitsToFloat((int) (0xffffffffL & localPosition));
         int line = layout.paragraphs.getLineForVerticalPosition(y);
         int xBits = (int) (localPosition >> 32);
         // Both ends are inclusive: for a line from x 10 to 90, a point at x 90 counts as inside.
         if (Float.intBitsToFloat(xBits) >= layout.getLineLeft(line) && Float.intBitsToFloat(xBits) <= layout.getLineRight(line)) {
            return true;
         }
      }
      return false;
   }
}
