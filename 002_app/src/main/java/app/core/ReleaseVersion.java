/*
 * Holds a version as an int array passed to o70 and decides whether it can work with another
 * version. isCompatibleWith picks a limit: the larger of the given version and a baseline,
 * FIRST_VERSION when strict and NEXT_VERSION otherwise. It accepts this version only when it is
 * not above that limit, with two exceptions checked as shown.
 */
package app.core;

import java.util.Arrays;

import app.core.o70;

public final class ReleaseVersion extends o70 {
    public static final ReleaseVersion FIRST_VERSION = new ReleaseVersion(new int[]{2, 0, 0}, false);
    public static final ReleaseVersion NEXT_VERSION;
    public final boolean strict;

    static {
        // NEXT_VERSION adds one to the value read as minor and sets the last number to 0; a 1.9
        // rolls over to 2.0.0 instead.
        int minor = FIRST_VERSION.c;
        int major = FIRST_VERSION.b;
        NEXT_VERSION = major == 1 && minor == 9 ? new ReleaseVersion(new int[]{2, 0, 0}, false) : new ReleaseVersion(new int[]{major, minor + 1, 0}, false);
        new ReleaseVersion(new int[0], false);
    }

    public ReleaseVersion(int[] numbers, boolean strict) {
        // The array is copied, so later changes to the caller's array do not alter this version.
        super(Arrays.copyOf(numbers, numbers.length));
        this.strict = strict;
    }

    public final boolean isCompatibleWith(ReleaseVersion releaseVersion) {
        ReleaseVersion releaseVersion2 = FIRST_VERSION;
        int minor = this.c;
        int major = this.b;
        if (major == 2 && minor == 0 && releaseVersion2.b == 1 && releaseVersion2.c == 8) {
            return true;
        }
        if (!this.strict) {
            releaseVersion2 = NEXT_VERSION;
        }
        if (releaseVersion2.b > releaseVersion.b || (releaseVersion2.b >= releaseVersion.b && releaseVersion2.c > releaseVersion.c)) {
            releaseVersion = releaseVersion2;
        }
        // Checked after the limit is chosen: 1.0 and any major 0 are rejected whatever the limit
        // is.
        if (major == 1 && minor == 0 || major == 0) {
            return false;
        }
        // Compatible when major is below the limit's, or equal with minor at most the limit's: a
        // limit of 3.2 accepts 3.1 and 3.2 but rejects 3.3 and 4.0.
        return !(major > releaseVersion.b || (major >= releaseVersion.b && minor > releaseVersion.c));
    }
}
