/*
 * Holds either a typeface with weight 0, or a weight with a null typeface; each constructor sets
 * exactly one.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final Typeface typeface;
    public final int weight;

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.weight = 0;
    }

    public TypefaceHolder(int weight) {
        this.typeface = null;
        this.weight = weight;
    }
}
