/*
 * A TextSegment that carries one character, with the integer argument handed to the superclass
 * constructor.
 */
package app.core;

public final class CharSegment extends TextSegment {
    public final char symbol;

    public CharSegment(char c, int i) {
        super(i);
        this.symbol = c;
    }
}
