package app.core;

import java.io.IOException;

/**
 * Thrown when a CodedOutputStream writing to a flat byte array runs out of space.
 */
public class OutOfSpaceException extends IOException {

  public OutOfSpaceException(final IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  /**
   * The message is appended after the fixed text and ": "; a null message makes concat throw.
   */
  public OutOfSpaceException(final String message, final IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message),
        cause);
  }
}
