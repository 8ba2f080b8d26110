/*
 * Lists two push provider values; UNKNOWN comes first with ordinal 0 and the other constant has
 * ordinal 1.
 */
package app.core;

public enum PushProvider {
    UNKNOWN,
    ANDROID_FIREBASE
}
