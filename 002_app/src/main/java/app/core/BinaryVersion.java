/*
 * Base for versions made of integer components. The first three become major, minor and patch,
 * with -1 standing for a missing one, and any components past the third are kept as a list.
 * isAtLeast compares the first three in order. equals and hashCode cover those three numbers plus
 * the extra list, and toString joins the components with dots.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final int[] components;
    public final int major;
    public final int minor;
    public final int patch;
    public final List componentList;

    public BinaryVersion(int... parts) {
        this.components = parts;
        Integer n = ArrayUtils.getIntOrNull(parts, 0);
        this.major = n != null ? n : -1;
        n = ArrayUtils.getIntOrNull(parts, 1);
        this.minor = n != null ? n : -1;
        n = ArrayUtils.getIntOrNull(parts, 2);
        this.patch = n != null ? n : -1;

        List extra;
        if (parts.length > 3) {
            // Lengths above 1024 are rejected with an error message that names the provided
            // length.
            if (parts.length > 1024) {
                ErrorThrower2.throwIllegalArgument(StringUtils2.appendAndBuild(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), parts.length, '.'));
                throw null;
            }
            IntArrayView view = new IntArrayView(parts);
            // Copies components from index 3 to the end, so 1.2.3.4.5 keeps [4, 5].
            extra = kotlin.collections.CollectionsKt.toList(new IntArraySlice(view, 3, parts.length));
        } else {
            extra = EmptyListValue.INSTANCE;
        }
        this.componentList = extra;
    }

    /**
     * Version 1.5.0 against (1, 4, 9) returns true at the minor step, since 5 > 4. Against (1, 5,
     * 1) it reaches patch and returns false, since 0 < 1.
     */
    public final boolean isAtLeast(int i, int i2, int i3) {
        int m = this.major;
        if (m > i) return true;
        if (m < i) return false;
        int n = this.minor;
        if (n > i2) return true;
        if (n < i2) return false;
        return this.patch >= i3;
    }

    public final boolean equals(Object obj) {
        // Requires the exact same runtime class, so two different subclasses with identical
        // numbers are not equal.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        BinaryVersion binaryVersion = (BinaryVersion) obj;
        return this.major == binaryVersion.major
                && this.minor == binaryVersion.minor
                && this.patch == binaryVersion.patch
                && this.componentList.equals(binaryVersion.componentList);
    }

    public final int hashCode() {
        int h = this.major;
        h = h * 31 + this.minor + h;
        h = h * 31 + this.patch + h;
        return this.componentList.hashCode() + (h * 31 + h);
    }

    public final String toString() {
        List valid = new ArrayList();
        // Stops at the first -1, so components [1, 2, -1, 4] print as 1.2 and an empty array
        // prints as unknown.
        for (int c : this.components) {
            if (c == -1) break;
            valid.add(c);
        }
        if (valid.isEmpty()) {
            return "unknown";
        }

        return CollectionUtils.joinToString(valid, ".", null, null, null, 62);
    }
}
