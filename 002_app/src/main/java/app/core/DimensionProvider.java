/*
 * Strategy that yields a float dimension for a given Android Context.
 */
package app.core;

import android.content.Context;

public interface DimensionProvider {
    float dimensionFor(Context context);
}
