/*
 * Two-constant enum whose static block pairs key 0 with NOT_SET and key 5 with EVENT_OVERRIDE.
 */
package app.core;

import android.util.SparseArray;

public enum EventOverrideType {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
