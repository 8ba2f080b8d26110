package app.core;

import android.graphics.Paint;

public final class PaintUtils {
    public static final PaintUtils INSTANCE = new PaintUtils();

    /**
     * Returns the packed color with its space id adjusted: id 20 comes back as 21, while ids 0 to
     * 15 pass through unchanged.
     */
    public final long getPaintColorLong(Paint paint) {
        int i = Color3.UNSPECIFIED;
        long color = paint.getColorLong();
        // The low 6 bits hold the color space id; ids from 16 on are shifted up by one
        long j = color & 63;
        if (j < 16) {
            return color;
        }
        return (color & ~63L) | (j + 1);
    }

    public final void setPaintBlendMode(Paint paint, int i) {
        paint.setBlendMode(ObjectUtils.toBlendMode(i));
    }

    public final void setPaintColor(Paint paint, long j) {
        paint.setColor(ActionBarController.toPaintColor(j));
    }
}
