package app.core;

import android.graphics.PointF;

/**
 * A receiver for path-building calls: start with a context, reset, close, and the line, quadratic,
 * cubic and arc segment operations.
 */
public interface PathSink
{
    void start(final PathContext context);
    
    void reset();
    
    void arcTo(final PointF from, final float value, final PointF to, final float extra);
    
    void cubicTo(final float first, final float second, final float third);
    
    void close();
    
    void lineTo(final float x, final float y);
    
    void quadTo(final PointF from, final float value, final PointF to);
}
