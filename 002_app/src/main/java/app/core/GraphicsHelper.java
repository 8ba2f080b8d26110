/*
 * Thin static wrappers that forward single calls to RenderNode and MotionEvent, giving callers one
 * place to set render node properties and to read raw screen coordinates of the first two
 * pointers. RenderNode and the indexed getRawX and getRawY need API level 29, so callers must
 * check the platform version first.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class GraphicsHelper {

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setPivotX(RenderNode node, float x) {
        node.setPivotX(x);
    }

    public static void setPivotY(RenderNode node, float x) {
        node.setPivotY(x);
    }

    public static void setCameraDistance(RenderNode node, float x) {
        node.setCameraDistance(x);
    }

    public static float getFirstPointerX(MotionEvent x) {
        return x.getRawX(0);
    }

    public static void setClipToBounds(RenderNode node, boolean x) {
        node.setClipToBounds(x);
    }

    public static void setPosition(RenderNode node, int right, int bottom) {
        // Left and top are fixed at 0, so the node spans from the origin to (right, bottom); right
        // 100 and bottom 50 give a 100 by 50 node.
        node.setPosition(0, 0, right, bottom);
    }

    public static void setOutline(RenderNode node, Outline x) {
        node.setOutline(x);
    }

    public static float getSecondPointerY(MotionEvent x) {
        // Index 1 is the second pointer, so the event must carry at least two pointers.
        return x.getRawY(1);
    }

    public static void setClipToOutline(RenderNode node, boolean x) {
        node.setClipToOutline(x);
    }

    public static void setRotationX(RenderNode node, float x) {
        node.setRotationX(x);
    }

    public static float getFirstPointerY(MotionEvent x) {
        return x.getRawY(0);
    }

    public static float getSecondPointerX(MotionEvent x) {
        return x.getRawX(1);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }
}
