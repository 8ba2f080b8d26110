package o;

/**
 * Names one button of one dialog, the key a button listener is registered under.
 */
public final class DialogAction {
    /**
     * The three buttons a dialog can have.
     */
    public enum ButtonType {
        Positive,
        Negative,
        Neutral
    }

    private final TVDialog dialog;
    private final ButtonType buttonType;

    public DialogAction(TVDialog dialog, ButtonType buttonType) {
        this.dialog = dialog;
        this.buttonType = buttonType;
    }

    public TVDialog getDialog() {
        return dialog;
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogAction)) {
            return false;
        }
        DialogAction action = (DialogAction) other;
        return dialog == action.dialog && buttonType == action.buttonType;
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(dialog) + (buttonType == null ? 0 : buttonType.hashCode());
    }
}
