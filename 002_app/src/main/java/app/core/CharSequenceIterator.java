/*
 * Walks a CharSequence as a java.text.CharacterIterator over indices 0 to length, where index
 * length is the end position that yields DONE. length is passed separately and is not checked
 * against the sequence, so it must not exceed sequence.length(). One mutable position is shared by
 * every move, and clone copies it, so a clone walks on its own over the same sequence.
 */
package app.core;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence sequence;
    public final int length;
    public int position;

    public CharSequenceIterator(int length, CharSequence sequence) {
        this.sequence = sequence;
        this.length = length;
        this.position = 0;
    }

    // Cloneable implementation required by CharacterIterator
    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy: position and length are copied, the sequence
            // itself is shared.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Should never happen since we implement Cloneable
            throw new InternalError();
        }
    }

    @Override
    public char current() {
        if (position == length) {
            return DONE; // Use the constant from CharacterIterator interface
        } else {
            return this.sequence.charAt(position);
        }
    }

    @Override
    public char first() {
        this.position = 0;
        return this.current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return length;
    }

    @Override
    public int getIndex() {
        return this.position;
    }

    @Override
    public char last() {
        // An empty range leaves position at 0, which equals length, so current() then also returns
        // DONE.
        if (length == 0) {
            this.position = 0;
            return DONE; // Use the constant from CharacterIterator interface
        } else {
            this.position = length - 1;
            return this.sequence.charAt(position);
        }
    }

    @Override
    public char next() {
        // Increments first, then pins position at length, so repeated calls at the end keep
        // returning DONE; e.g. length 3 at position 2 moves to 3 and returns DONE.
        this.position++;
        if (position >= length) {
            this.position = length;
            return DONE; // Use the constant from CharacterIterator interface
        } else {
            return this.sequence.charAt(position);
        }
    }

    @Override
    public char previous() {
        // At the start position stays 0 and DONE is returned, unlike next, which moves before it
        // checks.
        if (position <= 0) {
            return DONE; // Use the constant from CharacterIterator interface
        } else {
            this.position--;
            return this.sequence.charAt(position);
        }
    }

    @Override
    public char setIndex(int index) {
        // Both ends are inclusive, so setIndex(length) is allowed and returns DONE; any other
        // index goes to ErrorThrower2, and return 0 is reached only if that call returns.
        if (index <= length && index >= 0) {
            this.position = index;
            return this.current();
        } else {
            ErrorThrower2.throwIllegalArgument("invalid position");
            return 0;
        }
    }
}
