/*
 * Edit command that clears the whole buffer by replacing the range from 0 to its current length
 * with an empty string. All instances are equal and share one hash code, because they carry no
 * state.
 */
package app.core;

public final class DeleteAllCommand implements TextEditCommand {
    @Override // app.core.TextEditCommand
    public final void applyTo(TextEditBuffer editBuffer) {
        Session doc = editBuffer.buffer;
        // The length is read when the command is applied, so an empty buffer gives replace(0, 0,
        // "").
        editBuffer.replace(0, doc.length(), "");
    }

    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return Reflection.a.b(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }
}
