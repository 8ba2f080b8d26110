package app.core;

/**
 * The modifier keys of a session's key sender as the extra toolbar holds them (built over the
 * sender and the session: the R8-merged name ComputerAlertsController, DispatchFunction4 case 3).
 * Only what the sender calls is written: resetFlags.
 */
public final class ModifierKeysController {
    public final SessionInputSender sender;
    public final Object session;

    public ModifierKeysController(SessionInputSender sender, Object session) {
        this.sender = sender;
        this.session = session;
    }

    /**
     * Releases every modifier still held at the sender (shift, ctrl, alt, then meta), so a modifier
     * held from the toolbar ends with the next key or Ctrl+Alt+Del. Each setter sends the
     * side-neutral key up (the left Windows key for meta).
     */
    public final void resetFlags() {
        SessionInputSender sender = this.sender;
        if ((sender.modifierState & 1) == 1) {
            sender.setShiftState(false, null);
        }
        if (sender.isCtrlPressed()) {
            sender.setCtrlState(false, null);
        }
        if (sender.isAltPressed()) {
            sender.setAltState(false, null);
        }
        if ((sender.modifierState & 8) == 8) {
            sender.setMetaState(false, false);
        }
    }
}
