/*
 * Writes characters to an Appendable behind the UiHelpers6 methods, and each write returns this so
 * calls can be chained. Kind 0 treats the target as any Appendable and rethrows IOException as
 * UncheckedIoException. Every other kind casts the target to StringBuilder, whose appends declare
 * no IOException.
 */
package app.core;

import java.io.IOException;

public final class TextSink extends UiHelpers6 {
    public final byte kind;
    public final Appendable target;

    public TextSink(Appendable appendable, byte b) {
        this.kind = b;
        this.target = appendable;
    }

    @Override
    public final UiHelpers6 withChar(char ch) {
        byte kind = this.kind;
        Appendable target = this.target;
        switch (kind) {
            case 0:
                try {
                    target.append(ch);
                    return this;
                } catch (IOException e) {
                    // The checked exception is wrapped so callers of these overrides need not
                    // declare IOException.
                    throw new UncheckedIoException(e);
                }
            default:
                ((StringBuilder) target).append(ch);
                return this;
        }
    }

    @Override
    public final UiHelpers6 withText(CharSequence sequence) {
        byte kind = this.kind;
        Appendable target = this.target;
        switch (kind) {
            case 0:
                try {
                    target.append(sequence);
                    return this;
                } catch (IOException e) {
                    throw new UncheckedIoException(e);
                }
            default:
                ((StringBuilder) target).append(sequence);
                return this;
        }
    }

    @Override
    public final UiHelpers6 withChars(char[] chars, int count) {
        byte kind = this.kind;
        Appendable target = this.target;
        switch (kind) {
            case 0:
                try {
                    // Appendable has no char-array overload, so the first count characters are
                    // copied into a String first. A count larger than the array length throws
                    // IndexOutOfBoundsException.
                    target.append(new String(chars, 0, count));
                    return this;
                } catch (IOException e) {
                    throw new UncheckedIoException(e);
                }
            default:
                ((StringBuilder) target).append(chars, 0, count);
                return this;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 returns the accumulated text. Every other kind uses the superclass's
        // toString, including kinds that append through the StringBuilder branch.
        switch (this.kind) {
            case 1:
                return ((StringBuilder) this.target).toString();
            default:
                return super.toString();
        }
    }
}
