/*
 * A read-only view of a scale, a timestamp and a Brush.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public interface ScaledTimedValue {
    float getScale();

    long getTimestamp();

    Brush getMetadata();
}
