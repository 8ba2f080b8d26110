/*
 * Draws a stroke whose paint carries a linear or radial gradient, animated by three keyframe
 * animations: color stops, start point and end point. The constructor maps the data's cap and join
 * ordinals onto Paint values, registers itself as a listener on each animation and adds each one
 * to the layer. At draw time gradientHash quantizes the three progress values, and the shader for
 * that key is taken from the matching cache, or built and stored there, before StrokeContent draws
 * with it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends StrokeContent {
	/**
	 * Shaders are cached per gradientHash, with one cache per gradient kind, so only the cache
	 * that matches gradientType is ever read or filled.
	 */
	public final GradientCache linearCache = new GradientCache(null);
	public final GradientCache radialCache = new GradientCache(null);
	public final RectF bounds2 = new RectF();
	public final int gradientType;
	public final boolean hidden;
	public final int gradientSteps;
	public final MultiTypeKeyframeInterpolator colorStops;
	public final MultiTypeKeyframeInterpolator startPoint;
	public final MultiTypeKeyframeInterpolator endPoint;

	public GradientStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientStrokeData gradientStrokeData) {
		super(lottieDrawable, baseLayer, MessageFormatter.ordinalOf(gradientStrokeData.lineCap) == 0 ? Paint.Cap.BUTT : MessageFormatter.ordinalOf(gradientStrokeData.lineCap) == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE, MessageFormatter.ordinalOf(gradientStrokeData.lineJoin) == 0 ? Paint.Join.MITER : MessageFormatter.ordinalOf(gradientStrokeData.lineJoin) == 1 ? Paint.Join.ROUND : MessageFormatter.ordinalOf(gradientStrokeData.lineJoin) != 2 ? null : Paint.Join.BEVEL, gradientStrokeData.miterLimit, gradientStrokeData.opacity, gradientStrokeData.strokeWidth, gradientStrokeData.dashOffset, gradientStrokeData.blurRadius);
		this.gradientType = gradientStrokeData.gradientType;
		this.hidden = gradientStrokeData.hidden;
		// Number of quantization steps for progress: a duration of 3200 gives 100 steps, and a
		// duration under 32 gives 0, so every progress value then maps to the same key.
		this.gradientSteps = (int) (lottieDrawable.composition.getDuration() / 32.0f);
		KeyframeAnimation colorAnimation = gradientStrokeData.colorStops.createAnimation();
		this.colorStops = (MultiTypeKeyframeInterpolator) colorAnimation;
		colorAnimation.addListener(this);
		baseLayer.addAnimation(colorAnimation);
		KeyframeAnimation startAnimation = gradientStrokeData.startPoint.createAnimation();
		this.startPoint = (MultiTypeKeyframeInterpolator) startAnimation;
		startAnimation.addListener(this);
		baseLayer.addAnimation(startAnimation);
		KeyframeAnimation endAnimation = gradientStrokeData.endPoint.createAnimation();
		this.endPoint = (MultiTypeKeyframeInterpolator) endAnimation;
		endAnimation.addListener(this);
		baseLayer.addAnimation(endAnimation);
	}

	/**
	 * Example with 100 steps: start progress 0 gives 17; end progress 0.02 gives step 2 and 17 *
	 * 31 * 2 = 1054; color progress 0 leaves 1054. Zero steps are skipped rather than multiplied
	 * in, so they never zero the key.
	 */
	public final int gradientHash() {
		int startStep = Math.round(this.startPoint.progress * this.gradientSteps);
		int endStep = Math.round(this.endPoint.progress * this.gradientSteps);
		int colorStep = Math.round(this.colorStops.progress * this.gradientSteps);
		int hash = startStep != 0 ? startStep * 527 : 17;
		if (endStep != 0) {
			hash = hash * 31 * endStep;
		}
		return colorStep != 0 ? hash * 31 * colorStep : hash;
	}

	@Override
	public final void draw(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
		if (this.hidden) {
			return;
		}
		getBounds(this.bounds2, matrix, false);
		Shader shader = this.gradientType == 1 ? (LinearGradient) this.linearCache.get(gradientHash()) : (RadialGradient) this.radialCache.get(gradientHash());
		if (shader == null) {
			PointF start = (PointF) this.startPoint.getValue();
			PointF end = (PointF) this.endPoint.getValue();
			InterpolationTable interpolationTable = (InterpolationTable) this.colorStops.getValue();
			int[] colors = interpolationTable.values;
			float[] positions = interpolationTable.keys;
			float startX = start.x;
			float startY = start.y;
			if (this.gradientType == 1) {
				shader = new LinearGradient(startX, startY, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
				this.linearCache.put(gradientHash(), shader);
			} else {
				// RadialGradient rejects a radius of zero or less, so when the start equals the
				// end the radius becomes the smallest positive float.
				shader = new RadialGradient(startX, startY, Math.max((float) Math.hypot(end.x - startX, end.y - startY), Float.MIN_VALUE), colors, positions, Shader.TileMode.CLAMP);
				this.radialCache.put(gradientHash(), shader);
			}
		}
		shader.setLocalMatrix(matrix);
		this.strokePaint.setShader(shader);
		super.draw(canvas, matrix, i, shadowStyle);
	}
}
