/*
 * A single shared marker instance, returned by IndexedCallback and IndexedLambda as their result.
 */
package app.core;

public final class SentinelMarker {
    public static final SentinelMarker INSTANCE = new SentinelMarker();
    public String toString() { return "o.dg8"; }
}
