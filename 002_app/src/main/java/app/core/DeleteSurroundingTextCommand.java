/*
 * Text edit command that removes a fixed number of characters after the selection end and before
 * the selection start of an EditBuffer. The constructor keeps both lengths, and applyTo performs
 * the two deletions. equals, hashCode and toString all derive from the same two lengths.
 */
package app.core;

import app.core.mm3;

public final class DeleteSurroundingTextCommand implements TextEditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both fields are assigned before this check. A negative length reaches mm3.a with a
        // message naming both values.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            mm3.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        int selectionEnd = editBuffer.selectionEnd;
        CodedOutput text = editBuffer.text;
        int endLength = selectionEnd + lengthAfterCursor;
        // On int overflow the deletion extends to the end of the text.
        if (((selectionEnd ^ endLength) & (lengthAfterCursor ^ endLength)) < 0) {
            endLength = text.length();
        }
        // Deleting after the cursor first leaves everything before selectionStart in place, so the
        // second step can read selectionStart afresh. Example: text abcdef with the cursor at 3
        // and lengths 2 and 1: delete(3,4) gives abcef, then delete(1,3) gives aef.
        editBuffer.delete(editBuffer.selectionEnd, Math.min(endLength, text.length()));
        int startFromEnd = editBuffer.selectionStart - lengthBeforeCursor;
        // On int overflow the deletion extends to the start of the text.
        if (((editBuffer.selectionStart ^ startFromEnd) & (editBuffer.selectionStart ^ lengthBeforeCursor)) < 0) {
            startFromEnd = 0;
        }
        editBuffer.delete(Math.max(0, startFromEnd), editBuffer.selectionStart);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand) object;
        int lengthBefore = command.lengthBeforeCursor;
        if (lengthBeforeCursor != lengthBefore) {
            return false;
        }
        return lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 1 hash to 63. Commands that compare equal always hash alike.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return BuilderUtils.concatIntStrings(
                lengthBeforeCursor,
                lengthAfterCursor,
                "DeleteSurroundingTextCommand(lengthBeforeCursor=",
                ", lengthAfterCursor=",
                ")"
        );
    }

}
