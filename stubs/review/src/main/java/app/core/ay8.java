package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play In-App Review library (not served): its review error texts (a) and their
 * documentation anchors (b) by error code. The library's texts are not in the tree, so both are
 * empty and an error prints its code only.
 */
public final class ay8 {
    public static final Map a = new HashMap();
    public static final Map b = new HashMap();

    private ay8() {
    }
}
