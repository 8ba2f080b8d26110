/*
 * A singleton FormatBase value whose equality depends only on type, with a constant hash and the
 * text Format.
 */
package app.core;

public final class FormatMarker extends FormatBase {
    public static final FormatMarker INSTANCE = new FormatMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two FormatMarker instances compare equal, even one built apart from INSTANCE, which
        // matches the fixed hashCode.
        if (!(obj instanceof FormatMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 986419185;
    }

    @Override
    public final String toString() {
        return "Format";
    }
}
