package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The row types of a monitoring alarm list, by the view type the list adapter reports: 0 for the
 * rows of a computer's alert list (AlertListAdapter), 1 for the rows of any other alarm list (monitored
 * devices). A view type neither has gives UNKNOWN, which the adapter logs as unrecognized. The tree
 * gives the two codes (getItemViewType), not the names.
 */
public enum AlertViewType {
    MONITORING_ALERT(0),
    MONITORED_DEVICE(1),
    UNKNOWN(-1);

    public static final Companion Companion = new Companion();
    public static final List<AlertViewType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int typeId;

    AlertViewType(int typeId) {
        this.typeId = typeId;
    }

    /** The Kotlin-style companion the adapter touches before reading entries; it holds nothing. */
    public static final class Companion {
        private Companion() {
        }
    }
}
