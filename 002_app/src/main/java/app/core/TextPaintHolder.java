/*
 * Wraps one TextPaint set to text size 10, next to a static ThreadLocal slot for a per-thread
 * cache.
 */
package app.core;

import android.text.TextPaint;

public final class TextPaintHolder {
    public static final ThreadLocal CACHE = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();

    public TextPaintHolder() {
        textPaint.setTextSize(10.0F);
    }
}
