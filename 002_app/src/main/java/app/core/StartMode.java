/*
 * Four start modes; their ordinal() values run from 0 for DEFAULT to 3 for UNDISPATCHED.
 */
package app.core;

public enum StartMode {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
