/*
 * IOException for a write into a flat byte array that ran out of space, or for a caller-supplied
 * message and cause.
 */
package app.core;

import java.io.IOException;

public final class CodedOutputStreamException
extends IOException {
    public CodedOutputStreamException(long position, long limit, int length, IndexOutOfBoundsException indexOutOfBoundsException) {
        // The fixed text is followed by the numbers, for example "Pos: 10, limit: 12, len: 4", and
        // the index exception is kept as the cause.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat("Pos: " + position + ", limit: " + limit + ", len: " + length), indexOutOfBoundsException);
    }

    public CodedOutputStreamException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
