/*
 * Layout modifier node that insets its child by left, right, top and bottom padding, each
 * converted to pixels.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class PaddingNode extends Modifier.Node implements IntrinsicMeasurePolicy {
  public float bottom;

  public boolean clip;

  public float left;

  public float right;

  public float top;

  @Override
  public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
    int horizontal = $this$measure.roundToPx(this.left) + $this$measure.roundToPx(this.right);
    int vertical = $this$measure.roundToPx(this.top) + $this$measure.roundToPx(this.bottom);
    // Child constraints shrink by the padding: with 8 per side at density 2, horizontal is 32, so
    // a max width of 200 becomes 168 for the child.
    AbstractLayoutNode placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
    // Own size is the child's size plus the padding, clamped back into the incoming constraints.
    return $this$measure.layout(ConstraintsFactory.constrainWidth(placeable.measuredWidth + horizontal, constraints), ConstraintsFactory.constrainHeight(placeable.measuredHeight + vertical, constraints), NoAlignmentLines.EMPTY, new SwitchLambda3(this, placeable, (byte) 21));
  }
}
