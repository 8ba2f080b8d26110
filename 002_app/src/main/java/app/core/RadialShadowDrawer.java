/*
 * Draws the shadow of a pie-shaped arc by filling it with a radial gradient whose colors and
 * paints come from the render state. Each draw call overwrites the shared static color and
 * position arrays in RenderState, builds a new shader, and paints through a copy of the arc's
 * bounds under the given matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawer extends CanvasRenderer {
    public final RectArcShape shadow;

    public RadialShadowDrawer(RectArcShape rectArcShape) {
        this.shadow = rectArcShape;
    }

    @Override
    public final void draw(Matrix matrix, RenderState renderState, int i, Canvas canvas) {
        RectF rectF = RectArcShape.tempRect;
        float f = this.shadow.startAngle;
        float f2 = this.shadow.sweepAngle;
        RectArcShape rectArcShape = this.shadow;
        RectF rectF2 = new RectF(rectArcShape.left, rectArcShape.top, rectArcShape.right, rectArcShape.bottom);
        Paint paint = renderState.paint;
        // A negative sweep keeps the bounds and orders colors light to dark. A positive sweep
        // builds a wedge path, grows the bounds outward by i, and orders colors dark to light.
        boolean z = f2 < 0.0f;
        Path path = renderState.path;
        int[] iArr = RenderState.COLORS;
        if (z) {
            iArr[0] = 0;
            iArr[1] = renderState.colorLight;
            iArr[2] = renderState.colorMid;
            iArr[3] = renderState.colorDark;
        } else {
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            float f3 = -i;
            rectF2.inset(f3, f3);
            iArr[0] = 0;
            iArr[1] = renderState.colorDark;
            iArr[2] = renderState.colorMid;
            iArr[3] = renderState.colorLight;
        }
        float width = rectF2.width() / 2.0f;
        // A zero or negative width leaves no radius, so nothing is drawn; the color array has
        // already been overwritten by then.
        if (width <= 0.0f) {
            return;
        }
        // Gradient stops as fractions of the radius. Grown bounds 100 wide give radius 50, so i =
        // 10 puts the stops at 0.8 and 0.9.
        float f4 = 1.0f - (i / width);
        float[] fArr = RenderState.POSITIONS;
        fArr[1] = f4;
        fArr[2] = ((1.0f - f4) / 2.0f) + f4;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Squashes the circular gradient vertically to match the bounds' height-to-width ratio.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (!z) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, renderState.shadowPaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
