/*
 * Answers every size request with the Size2 given at construction, returning it from resolve
 * without suspending. Two resolvers are equal, and hash alike, exactly when their sizes are equal.
 */
package app.core;

public final class FixedSizeResolver implements SizeSource {
    public final Size2 size;

    public FixedSizeResolver(Size2 size) {
        this.size = size;
    }

    @Override
    public final Object resolve(kotlin.coroutines.Continuation continuation3) {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedSizeResolver) {
            if (this.size.equals(((FixedSizeResolver) obj).size)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.size.hashCode();
    }

    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
