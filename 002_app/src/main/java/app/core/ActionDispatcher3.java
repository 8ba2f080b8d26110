/*
 * Maps each value emitted to it onto an action on the held target and always returns the shared
 * unit marker. The action code fixed at construction chooses the action. Code 0 rescales the
 * target's viewport state by the ratio of a pair. Codes 1 and 2 call the target's start and change
 * handlers, and any other code calls its end handler.
 */
package app.core;

public final class ActionDispatcher3 implements ValueMapper3 {
   public final byte action;
   public final ActionTarget target;

   public ActionDispatcher3(ActionTarget target, byte action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object map(Object value, kotlin.coroutines.Continuation continuation) {
      byte action = this.action;
      SentinelMarker unit = SentinelMarker.INSTANCE;
      ActionTarget target = this.target;
      switch (action) {
      case 0: {
         kotlin.Pair pair = (kotlin.Pair) value;
         // The ratio is first over second, so a pair (300, 200) gives 1.5, and a viewport at scale
         // 2.0 is stored with scale 3.0.
         float ratio = ((Number) pair.getFirst()).floatValue() / ((Number) pair.getSecond()).floatValue();
         kotlinx.coroutines.flow.MutableStateFlow state = target.viewportState;
         Object current;
         ViewportState viewport;
         // retry until the scaled viewport is stored without a concurrent change
         do {
            current = state.getValue();
            viewport = (ViewportState) current;
         } while (!state.compareAndSet(current, viewport.withScale(viewport.scale * ratio)));
         return unit;
      }
      case 1: {
         ActionEvent2 event = (ActionEvent2) value;
         target.onStart();
         return unit;
      }
      case 2: {
         BitmapDimension dimension = (BitmapDimension) value;
         target.onChange();
         return unit;
      }
      default: {
         BitmapDimension dimension = (BitmapDimension) value;
         target.onEnd();
         return unit;
      }
      }
   }
}
