/*
 * Combines two scalar animations into one point. Setting the progress drives both animations,
 * reads their Float values into startPoint, and then notifies each listener in the inherited list
 * a.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;

import app.core.d40;
import app.core.j24;
import app.core.z30;

public final class CombinedPointAnimator extends d40 {

    public final LinearShader xAnimation;
    public final LinearShader yAnimation;
    public final PointF startPoint;
    public final PointF currentPoint;

    public CombinedPointAnimator(LinearShader animationX, LinearShader animationY) {
        super(Collections.EMPTY_LIST);
        this.startPoint = new PointF();
        this.currentPoint = new PointF();
        this.xAnimation = animationX;
        this.yAnimation = animationY;
        // Primes both axes with the inherited progress field d, so startPoint holds computed
        // values before the first read.
        g(this.d);
    }

    @Override
    public final Object d() {
        return e(null, 0.0f);
    }

    @Override
    public final Object e(j24 keyframe, float f) {
        // Ignores the keyframe and fraction and copies startPoint into currentPoint. The same
        // PointF is returned on each call, so a caller that keeps it sees later changes.
        this.currentPoint.set(this.startPoint.x, 0.0f);
        currentPoint.set(currentPoint.x, this.startPoint.y);
        return this.currentPoint;
    }

    @Override
    public final void g(float f) {
        this.xAnimation.g(f);
        this.yAnimation.g(f);
        float x = (Float) this.xAnimation.d();
        float y = (Float) this.yAnimation.d();
        this.startPoint.set(x, y);

        // notify every registered listener of the new value
        int i = 0;
        while (i < this.a.size()) {
            ((z30) this.a.get(i)).a();
            i++;
        }
    }
}
