package app.core;

/**
 * Told when a button of a TvDialogFragment it was registered for (DialogIdFactory.buttonListeners)
 * is pressed.
 */
public interface DialogListener {
    void buttonClicked(TvDialogFragment dialog);
}
