/*
 * Stroke drawing node whose paint color follows a keyframed color animation attached to its layer,
 * and which draws nothing when hidden.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class TintedStrokeNode extends StrokeContent {
  public final LinearShader colorProvider;

  public final boolean hidden;

  private static Paint.Cap capFor(StrokeData strokeWithState) {
    int capOrdinal = EnumOrdinals.ordinal(strokeWithState.capType);
    // Cap ordinal 0 maps to BUTT, 1 to ROUND, and any other to SQUARE.
    return capOrdinal != 0 ? (capOrdinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT;
  }

  private static Paint.Join joinFor(StrokeData strokeWithState) {
    int joinOrdinal = EnumOrdinals.ordinal(strokeWithState.joinType);
    // Join ordinal 0 is MITER, 1 is ROUND, 2 is BEVEL; any other ordinal yields null.
    return joinOrdinal != 0 ? (joinOrdinal != 1 ? (joinOrdinal != 2 ? null : Paint.Join.BEVEL) : Paint.Join.ROUND) : Paint.Join.MITER;
  }

  public TintedStrokeNode(LottieDrawable drawable, BaseLayer layer, StrokeData strokeWithState) {
    super(drawable, layer, capFor(strokeWithState), joinFor(strokeWithState),
        strokeWithState.miterLimit, strokeWithState.opacity, strokeWithState.width, strokeWithState.lineDashPattern, strokeWithState.dashOffset);
    this.hidden = strokeWithState.hidden;
    KeyframeAnimation colorAnimation = strokeWithState.color.createAnimation();
    this.colorProvider = (LinearShader) colorAnimation;
    colorAnimation.addListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle shader) {
    if (this.hidden) {
      return;
    }
    // The color is recomputed from the current keyframe and progress on every draw, before
    // super.draw runs.
    this.strokePaint.setColor(this.colorProvider.computeColor(this.colorProvider.keyframes.getValue(), this.colorProvider.getProgress()));
    super.draw(canvas, parentMatrix, parentAlpha, shader);
  }
}
