/*
 * Immutable value that groups an alignment, a size function, an animation spec provider and a clip
 * flag. Equality compares the four fields one by one, the hash is built from all four, and the
 * string form lists each of them.
 */
package app.core;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final ResultProvider animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, ResultProvider animationSpec,
                      boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChangeSize)) return false;
        ChangeSize other = (ChangeSize) obj;

        if (!ObjectUtils.areEqual(this.alignment, other.alignment)) return false;
        if (!ObjectUtils.areEqual(this.size, other.size)) return false;
        if (!ObjectUtils.areEqual(this.animationSpec, other.animationSpec)) return false;
        return this.clip == other.clip;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order, with a multiply by 31 between steps.
        // alignment and animationSpec are dereferenced directly, so a null in either makes
        // hashCode throw NullPointerException.
        int hash = HashUtils.accumulate(this.alignment.hashCode() * 31, 31, this.size);
        int state = (this.animationSpec.hashCode() + hash) * 31;
        return Boolean.hashCode(this.clip) + state;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size
                + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
