package app.core;

/**
 * Unchecked exception with a fixed message saying a message lacked required fields.
 */
public class MissingFieldsException extends RuntimeException {
   public MissingFieldsException() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
