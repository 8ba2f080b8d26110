package app.core;

/**
 * The path style of the partner's file system in a file transfer: Windows (drive letters, "\\"
 * separators; the default) or Mac ("/" at the root). The root listing of a partner whose paths all
 * start with "/" switches the shared path style to Mac.
 */
public enum OsType {
    Windows,
    Mac
}
