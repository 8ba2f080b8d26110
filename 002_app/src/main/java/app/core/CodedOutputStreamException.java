package app.core;

import java.io.IOException;

public final class CodedOutputStreamException
extends IOException {
    /**
     * The message carries position, limit and requested length, e.g. "Pos: 10, limit: 12, len: 4".
     * The index error is kept as the cause.
     */
    public CodedOutputStreamException(long l11, long l12, int n11, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat("Pos: " + l11 + ", limit: " + l12 + ", len: " + n11), indexOutOfBoundsException);
    }

    public CodedOutputStreamException(String string2, Throwable throwable) {
        super(string2, throwable);
    }
}
