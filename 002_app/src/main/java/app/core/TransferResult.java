package app.core;

/**
 * What a file-transfer listener answers to a transfer step (TransferCallback.handleEvent): go on
 * (Success), stop the file with an error (Failure), or do nothing (Ignore, after the user cancelled).
 */
public enum TransferResult {
    Success,
    Failure,
    Ignore
}
