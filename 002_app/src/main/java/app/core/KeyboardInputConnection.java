/*
 * InputConnection wrapper with two modes chosen by constructor. Mode 0 wraps a given connection
 * and offers committed content to a listener first, passing it to the wrapped connection only if
 * the listener does not handle it. Mode 1 wraps a view's connection for a keyboard input view.
 * When that view's text is empty, mode 1 sends deletions to the session keyboard.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.ixnevan.remotecontrollib.gui.KeyboardInputView;

public final class KeyboardInputConnection extends InputConnectionWrapper {
    public final byte kind;
    public final Object target;

    public KeyboardInputConnection(InputConnection inputConnection, CommitContentListener listener) {
        super(inputConnection, false);
        this.kind = 0;
        this.target = listener;
    }

    public KeyboardInputConnection(KeyboardInputView keyboardInputView, ViewInputConnection viewInputConnection) {
        // mutable true lets the target connection be replaced later with setTarget; mode 0 passes
        // false.
        super(viewInputConnection, true);
        this.kind = 1;
        this.target = keyboardInputView;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                CommitContentListener listener = (CommitContentListener) obj;
                // The content info is wrapped twice before it reaches the listener; null stays
                // null.
                RenderingAdapter contentInfo = inputContentInfo == null ? null : new RenderingAdapter(new RenderingAdapter(inputContentInfo, (byte) 25), (byte) 26);
                // The || short-circuits, so the wrapped connection sees the content only when the
                // listener returns false.
                return listener.onCommitContent(contentInfo, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
            default:
                return super.commitContent(inputContentInfo, i, bundle);
        }
    }

    @Override
    public boolean deleteSurroundingText(int i, int i2) {
        boolean deleteSurroundingText;
        switch (this.kind) {
            case 1:
                KeyboardInputView keyboardInputView = (KeyboardInputView) this.target;
                TagMarker tagMarker = keyboardInputView.sessionKeyboard;
                // Without a session keyboard the request is logged and passed to the wrapped
                // connection.
                if (tagMarker == null) {
                    Logger3.error("KeyboardInputView", "Session keyboard is not available");
                    deleteSurroundingText = super.deleteSurroundingText(i, i2);
                    break;
                } else {
                    CharSequence text = keyboardInputView.getText();
                    // A non-empty editor deletes through the normal path; only an empty editor
                    // forwards the count to the session keyboard.
                    if (text != null && text.length() != 0) {
                        deleteSurroundingText = super.deleteSurroundingText(i, i2);
                        break;
                    } else {
                        // With an empty editor the session keyboard deletes i + i2 characters,
                        // e.g. 3 before and 0 after deletes 3.
                        KeyboardInputView.deleteCharacters(tagMarker, i + i2);
                        // Reports the request as handled even though the local editor was not
                        // changed.
                        deleteSurroundingText = true;
                        break;
                    }
                }
            default:
                // Mode 0 does not alter deletion.
                deleteSurroundingText = super.deleteSurroundingText(i, i2);
                break;
        }
        return deleteSurroundingText;
    }
}
