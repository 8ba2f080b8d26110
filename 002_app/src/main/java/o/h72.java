/*
 * Touch-bounds expansion whose every value is a constant. equals checks only the type and passes
 * identical constant pairs to c72.b. hashCode folds the four sizes with multiplier 31 and adds the
 * flag's hash, and toString prints the sizes through c72.c.
 */
package o;

import app.core.StringUtils2;

// Touch bounds expansion with fixed start 10, top 40, end 10, bottom 40 and layout-direction awareness
public final class h72 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof h72 && c72.b(10.0F, 10.0F) && c72.b(40.0F, 40.0F) && c72.b(10.0F, 10.0F)
                && c72.b(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // Folds start 10, top 40, end 10 and bottom 40 in that order, then adds the hash of true.
        int hash = StringUtils2.combineHash(40.0F, StringUtils2.combineHash(10.0F, StringUtils2.combineHash(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        String start = c72.c(10.0F);
        String top = c72.c(40.0F);
        String end = c72.c(10.0F);
        String bottom = c72.c(40.0F);
        return StringUtils2.finishBuilder(StringUtils2.startBuilder("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}
