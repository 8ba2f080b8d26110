package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out dialog ids and keeps the listeners of the dialogs' buttons, keyed by dialog and button
 * (LocationPoint), so they outlive the dialog fragments, which are recreated with the activity.
 */
public final class DialogIdFactory {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static final Map<LocationPoint, List<DialogListener>> buttonListeners = new HashMap<>();
    public static final List<DialogListener> dismissListeners = new ArrayList<>();

    private DialogIdFactory() {
    }

    /** A new id, unique in this process. */
    public static DialogId create() {
        return new DialogId(nextId.getAndIncrement(), 0);
    }
}
