/*
 * Mutable set of rendering settings whose constructor fills in defaults such as unit scale, a
 * pivot of 0.5, a one-second duration and a repeat count of one.
 */
package app.core;

import android.graphics.RectF;

public final class RenderConfig {
    public float scaleX;
    public float scaleY;
    public float rotation;
    public int repeatCount;
    public float pivot;
    /**
     * Holds four entries allocated once; the reference is final, but the contents can still be
     * changed.
     */
    public final float[] padding;
    public final int[] margins;
    public byte alignment;
    public boolean enabled;
    public boolean clickable;
    public boolean focusable;
    public boolean visible;
    public int style;
    public int layer;
    public int gravity;
    public int color;
    /**
     * Starts at -1, as gravity does, so 0 is not the default for either.
     */
    public int colorIndex;
    public float elevation;
    public long durationMillis;
    public long timestamp;

    public RenderConfig() {
        new RectF();
        this.padding = new float[4];
        this.margins = new int[4];
        this.alignment = 0;
        this.colorIndex = -1;
        this.color = 1291845631;
        this.visible = false;
        this.style = 0;
        this.layer = 0;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotation = 0.0f;
        this.pivot = 0.5f;
        this.elevation = 20.0f;
        this.enabled = true;
        this.clickable = true;
        this.focusable = true;
        this.gravity = -1;
        this.repeatCount = 1;
        this.durationMillis = 1000L;
    }
}
