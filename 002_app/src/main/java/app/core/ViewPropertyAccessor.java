/*
 * Animatable Property whose behaviour is chosen by a mode byte. It can move a view's corners or
 * whole bounds from PointF values, drive a SwitchCompat thumb, set transition alpha, or set the
 * clip rectangle. Modes 0 and 1 each write one corner of a PointHolder, and the bounds are applied
 * once both corners have been updated equally often.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.WeakHashMap;

public final class ViewPropertyAccessor extends Property {
    /**
     * Modes 0 and 1 target a PointHolder, mode 5 targets a SwitchCompat, and every other value
     * targets a View. get and set cast obj to that type, so a mismatched object throws
     * ClassCastException.
     */
    public final byte mode;

    public ViewPropertyAccessor(Class cls, String str, byte b11) {
        super(cls, str);
        this.mode = b11;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case (byte) 0:
                PointHolder pointHolder = (PointHolder) obj;
                return null;
            case (byte) 1:
                PointHolder pointHolder2 = (PointHolder) obj;
                return null;
            case (byte) 2:
                View view = (View) obj;
                return null;
            case (byte) 3:
                View view2 = (View) obj;
                return null;
            case (byte) 4:
                View view3 = (View) obj;
                return null;
            case (byte) 5:
                SwitchCompat switchCompat = (SwitchCompat) obj;
                return Float.valueOf(switchCompat.L);
            case (byte) 6:
                View view4 = (View) obj;
                return Float.valueOf(ViewBoundsCompat.impl.getTransitionAlpha(view4));
            default:
                View view5 = (View) obj;
                WeakHashMap weakHashMap = ViewCompatTags.viewMap;
                return view5.getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.mode) {
            case (byte) 0:
                PointHolder pointHolder = (PointHolder) obj;
                PointF pointF = (PointF) obj2;
                pointHolder.getClass();
                // Coordinates are rounded with Math.round, so 10.5 becomes 11 and 10.4 becomes 10.
                pointHolder.startX = Math.round(pointF.x);
                int round = Math.round(pointF.y);
                pointHolder.startY = round;
                // Each start update increments xUpdates, and mode 1 increments yUpdates. When
                // start is set first, the counts are 1 and 0 and nothing is applied; when end is
                // set next, the counts are 1 and 1, so the bounds are applied and both counts
                // reset to 0.
                int i11 = pointHolder.xUpdates + 1;
                pointHolder.xUpdates = i11;
                if (pointHolder.yUpdates == i11) {
                    ViewBoundsCompat.setBounds(pointHolder.view, pointHolder.startX, round, pointHolder.endX, pointHolder.endY);
                    pointHolder.xUpdates = 0;
                    pointHolder.yUpdates = 0;
                    return;
                }
                return;
            case (byte) 1:
                PointHolder pointHolder2 = (PointHolder) obj;
                PointF pointF2 = (PointF) obj2;
                pointHolder2.getClass();
                pointHolder2.endX = Math.round(pointF2.x);
                int round2 = Math.round(pointF2.y);
                pointHolder2.endY = round2;
                int i12 = pointHolder2.yUpdates + 1;
                pointHolder2.yUpdates = i12;
                if (pointHolder2.xUpdates == i12) {
                    ViewBoundsCompat.setBounds(pointHolder2.view, pointHolder2.startX, pointHolder2.startY, pointHolder2.endX, round2);
                    pointHolder2.xUpdates = 0;
                    pointHolder2.yUpdates = 0;
                    return;
                }
                return;
            case (byte) 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // The bottom-right corner moves to the point while left and top stay fixed.
                ViewBoundsCompat.setBounds(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case (byte) 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // The top-left corner moves to the point while right and bottom stay fixed, so the
                // view changes size.
                ViewBoundsCompat.setBounds(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case (byte) 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round3 = Math.round(pointF5.x);
                int round4 = Math.round(pointF5.y);
                // The whole view moves to the point and keeps its current width and height.
                ViewBoundsCompat.setBounds(view3, round3, round4, view3.getWidth() + round3, view3.getHeight() + round4);
                return;
            case (byte) 5:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case (byte) 6:
                View view4 = (View) obj;
                float floatValue = ((Float) obj2).floatValue();
                // Transition alpha is set through ViewBoundsCompat.impl, which get also reads in
                // this mode.
                ViewBoundsCompat.impl.setTransitionAlpha(view4, floatValue);
                return;
            default:
                View view5 = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap weakHashMap = ViewCompatTags.viewMap;
                // The Rect is passed straight to setClipBounds, and get reads the same clip bounds
                // back.
                view5.setClipBounds(rect);
                return;
        }
    }
}
