/*
 * Value object pairing a label text with a Function0 callback; equality and hashing cover both
 * fields, and toString prints both.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SnackbarAction {
    public final Function0 onAction;
    public final String text;

    public SnackbarAction(String text, Function0 onAction) {
        // onAction must be non-null; text is not checked here, but equals and hashCode call
        // methods on it, so a null text makes them throw NullPointerException.
        onAction.getClass();
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarAction)) {
            return false;
        }
        SnackbarAction snackbarAction = (SnackbarAction) obj;
        return this.text.equals(snackbarAction.text) && ObjectUtils.areEqual(this.onAction, snackbarAction.onAction);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the text hash times 31 plus the callback's hash.
        return this.onAction.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String text = this.text;
        Function0 onAction = this.onAction;
        StringBuilder sb = new StringBuilder(String.valueOf(text).length() + 41 + String.valueOf(onAction).length());
        sb.append("TVSnackbarAction(text=");
        sb.append(text);
        sb.append(", onAction=");
        sb.append(onAction);
        sb.append(")");
        return sb.toString();
    }
}
