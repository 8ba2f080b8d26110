/*
 * Runs one of three actions on a PlaybackController, chosen by kind: report whether the owner is
 * unlocked, select all of the current text and push that selection through the change listener and
 * the owner's own state, or run the optional onAction callback.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
    public final byte kind;
    public final PlaybackController owner;

    public ControllerAction(PlaybackController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        final PlaybackController owner = this.owner;
        switch (kind) {
            case 0: {
                // Returns a Boolean rather than the marker, so kind 0 yields true while the owner
                // is unlocked.
                return !owner.locked;
            }
            case 1: {
                // Select the whole text and notify the change listener.
                final EditorValue selValue = PlaybackController.withSelection(owner.getState().value, ViewUtils.range(0, owner.getState().value.text.length()));
                owner.onValueChange.invoke(selValue);
                // The selection taken from selValue is stored both as lastSelection and into
                // owner.value after the listener has been told, keeping the two in step before
                // refresh runs.
                long selection = selValue.selection;
                owner.lastSelection = new TextRange(selection);
                owner.value = EditorValue.copy(owner.value, null, selection, 5);
                owner.refresh(true);
                return marker;
            }
            default: {
                // Any kind other than 0 and 1 lands here; a null onAction makes the call a no-op
                // that still returns the marker.
                final Function0 callback = owner.onAction;
                if (callback != null) {
                    callback.invoke();
                }
                return marker;
            }
        }
    }
}
