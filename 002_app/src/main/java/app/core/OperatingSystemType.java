package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The partner's operating system as the login reads it from the partner's OS-type code (an
 * unknown code is Undefined) and the session start sends it back. The tree names only Undefined;
 * its code is its place in this list (the real codes are not in the tree).
 */
public enum OperatingSystemType {
    Undefined(0);

    /** The types in declaration order; the login looks a partner's code up here. */
    public static final List<OperatingSystemType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    OperatingSystemType(int code) {
        this.code = code;
    }
}
