/*
 * Stateless alignment value. Equality depends only on the type and on the shared
 * AccountRepository.verticalAlignment, and toString prints that shared value.
 */
package app.core;

public final class VerticalCrossAxisAlignment extends CertUtils {

    public VerticalCrossAxisAlignment() {
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof VerticalCrossAxisAlignment) {
                VerticalBias verticalAlignment = AccountRepository.verticalAlignment;
                if (verticalAlignment.equals(verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash from -1.0F, so all instances hash alike, consistent with their type-based
        // equality.
        return Float.hashCode(-1.0F);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + AccountRepository.verticalAlignment + ")";
    }
}
