/*
 * Holds one shared log tag, built by Logger2.createTag from a fixed name.
 */
package app.core;

public abstract class BatteryTrackerConstants2 {
    public static final String TAG = Logger2.createTag("BatteryNotLowTracker");
}
