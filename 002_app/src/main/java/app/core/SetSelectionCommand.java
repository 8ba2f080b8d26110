/*
 * Text edit command that selects a range, clamping both ends into the buffer and ordering them
 * before applying.
 */
package app.core;

public final class SetSelectionCommand implements TextEditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer tb) {
        int k = tb.text.length();
        // Each end is clamped to [0, length], so with length 5, start 7 and end 2 the values
        // become 5 and 2.
        int coerceInInt = SharedUtils.coerceInInt(this.start, 0, k);
        int k1 = tb.text.length();
        int coerceInInt2 = SharedUtils.coerceInInt(this.end, 0, k1);
        // The smaller bound goes first, so that example calls setSelection(2, 5); equal bounds
        // give a collapsed selection.
        if (coerceInInt < coerceInInt2) {
            tb.setSelection(coerceInInt, coerceInInt2);
        } else {
            tb.setSelection(coerceInInt2, coerceInInt);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // For example, start 1 and end 2 hash to 33.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return BuilderUtils.concatIntStrings(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
