package app.core;

/**
 * The outcome of listing a directory of the file browser.
 */
public enum ListingResult {
    Ok,
    Error
}
