package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers what a TvDialogFragment's buttons do, in DialogIdFactory.buttonListeners (keyed by
 * dialog and button, so it outlives the fragment). register and submitNegative make the positive or
 * the negative button just close the dialog; submit registers any listener for a button.
 *
 * This is the type 8 role of the R8-merged RenderingAdapter (the shared instance UiHelpers2 keeps,
 * whose target is the closing ActivityDialogAction(7)), which keeps it unchanged.
 */
public final class DialogButtonRegistry {
    /**
     * The app's one registry (UiHelpers2.sharedState in the merged code, which the application set at
     * start). Callers check it for null before they register button actions. The application puts a
     * fresh one here in initializeComponents; until then (and in code run without it) this one serves.
     */
    public static DialogButtonRegistry shared = new DialogButtonRegistry();

    // Closes the dialog whose button was pressed.
    public final DialogListener closer = new ActivityDialogAction((byte) 7);

    public static void submit(DialogListener receiver, LocationPoint button) {
        synchronized (DialogIdFactory.buttonListeners) {
            List<DialogListener> listeners = DialogIdFactory.buttonListeners.get(button);
            if (listeners == null) {
                listeners = new ArrayList<>();
                DialogIdFactory.buttonListeners.put(button, listeners);
            }
            listeners.add(receiver);
        }
    }

    /** The positive button closes the dialog. */
    public void register(TvDialogFragment dialog) {
        submit(closer, new LocationPoint(dialog, DialogButton.Positive));
    }

    /** The negative button closes the dialog. */
    public void submitNegative(TvDialogFragment dialog) {
        submit(closer, new LocationPoint(dialog, DialogButton.Negative));
    }
}
