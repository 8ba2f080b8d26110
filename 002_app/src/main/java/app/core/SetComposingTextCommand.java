/*
 * Edit command that puts composing text into a text buffer: it replaces the current composition,
 * or the selection when there is none, marks the new text as the composition and moves the cursor
 * relative to it. Equality, hash code and string form use only the text and the cursor position.
 */
package app.core;

import app.core.fp;

public final class SetComposingTextCommand implements TextEditOperation {
	public final fp text;
	public final int newCursorPosition;

	public SetComposingTextCommand(String str, int i) {
        fp annotatedString = new fp(str);
        this.text = annotatedString;
		this.newCursorPosition = i;
	}

	@Override
	public final void apply(TextEditBuffer buffer) {
        String compositionText = this.text.text;
		int compositionStart = buffer.compositionStart;
		// A compositionStart of -1 means no composition is active.
		if (compositionStart != -1) {
			buffer.replace(compositionStart, buffer.compositionEnd, compositionText);
        } else {
			int cursor = buffer.selectionStart;
			buffer.replace(cursor, buffer.selectionEnd, compositionText);
			compositionStart = cursor;
        }
		// Empty text leaves no composition marked.
		if (compositionText.length() > 0) {
			buffer.setComposition(compositionStart, compositionText.length() + compositionStart);
        }
		// -1 unless the selection is collapsed
		int bufferCursor = -1;
		int selectionStart = buffer.selectionStart;
		int selectionEnd = buffer.selectionEnd;
		if (selectionStart == selectionEnd) {
			bufferCursor = selectionEnd;
		}
		// With the cursor collapsed at 5 after inserting "abc" at 2, a value of 1 gives 5 (end of
		// the text), 0 gives 2 (its start) and -1 gives 1.
		int cursor = this.newCursorPosition > 0
			? bufferCursor + this.newCursorPosition - 1
			: bufferCursor + this.newCursorPosition - compositionText.length();
		// Clamped to the content, so a non-collapsed selection, which starts from -1, usually ends
		// up at 0.
		int newCursor = RangeUtils.coerceIn(cursor, 0, buffer.content.length());
		buffer.setSelection(newCursor, newCursor);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SetComposingTextCommand)) {
			return false;
		}
		SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) other;
		return ObjectUtils.areEqual(this.text.text, setComposingTextCommand.text.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
	}

	@Override
	public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
	public final String toString() {
		return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
	}
}
