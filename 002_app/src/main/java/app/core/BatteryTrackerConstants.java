/*
 * Holds the log tag, built through Logger2.createTag, for battery charging tracking code.
 */
package app.core;

public abstract class BatteryTrackerConstants {
	public static final String TAG = Logger2.createTag("BatteryChrgTracker");
}
